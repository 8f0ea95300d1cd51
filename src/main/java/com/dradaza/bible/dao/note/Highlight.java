/*
 * Holds one highlight record as plain mutable fields with a getter and setter for each; nothing
 * validates or links the values, and the class has no database code of its own.
 */
package com.dradaza.bible.dao.note;

public class Highlight {
	private int highlight_id;//划线编号
	private int user_id;//用户编号
	private String content;
	private int edition_id;//版本编号
	private int chapter;//章编号
	private int space;//节编号
	private int sentence;//句子编号
	private String color;//颜色
	private long addtime;//划线时间
	private int isSuccess;//是否上传成功 1：成功, 0：就是失败

	/**
	 * Every value assigned here equals Java's default for its field type, so content and color
	 * stay null and isSuccess 0 marks the highlight as not uploaded.
	 */
	public Highlight(){
		this.highlight_id = 0;
		this.user_id = 0;
		this.edition_id = 0;
		this.chapter = 0;
		this.space = 0;
		this.sentence = 0;
		this.addtime = 0;
		this.isSuccess = 0;
	}
	
	
	
	/**
	 * Arguments follow the order the fields are declared in; content and color are stored as
	 * passed, null included, and no range is checked.
	 */
	public Highlight(int highlight_id, int user_id, String content, int edition_id, int chapter, int space,
			int sentence, String color, long addtime, int isSuccess) {
		super();
		this.highlight_id = highlight_id;
		this.user_id = user_id;
		this.content = content;
		this.edition_id = edition_id;
		this.chapter = chapter;
		this.space = space;
		this.sentence = sentence;
		this.color = color;
		this.addtime = addtime;
		this.isSuccess = isSuccess;
	}



	public long getAddtime() {
		return addtime;
	}

	public int getChapter() {
		return chapter;
	}

	public String getColor() {
		return color;
	}

	public String getContent() {
		return content;
	}

	public int getEdition_id() {
		return edition_id;
	}

	public int getHighlight_id() {
		return highlight_id;
	}

	public int getIsSuccess() {
		return isSuccess;
	}

	public int getSentence() {
		return sentence;
	}

	public int getSpace() {
		return space;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setAddtime(long addtime) {
		this.addtime = addtime;
	}

	public void setChapter(int chapter) {
		this.chapter = chapter;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setEdition_id(int edition_id) {
		this.edition_id = edition_id;
	}

	public void setHighlight_id(int highlight_id) {
		this.highlight_id = highlight_id;
	}

	/**
	 * Any int is accepted, although the field comment gives a meaning only to 1 and 0.
	 */
	public void setIsSuccess(int isSuccess) {
		this.isSuccess = isSuccess;
	}

	public void setSentence(int sentence) {
		this.sentence = sentence;
	}

	public void setSpace(int space) {
		this.space = space;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}
	
	

}
