/*
 * Holds the views of a language and edition selection layout: a language button with its flex
 * container, hint texts, a line view, an edition RecyclerView and an included title row binding. A
 * subclass sets all of them once from its mapped layout.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

public abstract class LanguageSelectBaseBinding extends ViewDataBinding {
    public final TextView languageText;
    /**
     * Declared second but passed as the last constructor parameter.
     */
    public final TextView bibleVersionHint;
    public final RecyclerView multiEditionList;
    public final View selectBibleLine;
    public final TextView selectLanguageBtn;
    public final FlexboxLayout selectLanguageContainerLayout;
    public final LinearLayout selectLanguageLayout;
    /**
     * Holds a nested binding, not a view. LanguageSelectBinding registers it as a contained
     * binding and forwards invalidateAll(), hasPendingBindings() and executeBindings() to it.
     */
    public final IconRowBinding titleLayout;
    public final TextView tvLanguageHint;

    /**
     * The parameter order differs from the field order, so arguments must follow this list.
     */
    public LanguageSelectBaseBinding(Object _bindingComponent, View _root, TextView languageText, RecyclerView multiEditionList, View selectBibleLine, TextView selectLanguageBtn, FlexboxLayout selectLanguageContainerLayout, LinearLayout selectLanguageLayout, IconRowBinding titleLayout, TextView tvLanguageHint, TextView bibleVersionHint) {
        // One observed-field slot, as in the other bases here that hold an included
        // IconRowBinding.
        super(_bindingComponent, _root, 1);
        this.languageText = languageText;
        this.multiEditionList = multiEditionList;
        this.selectBibleLine = selectBibleLine;
        this.selectLanguageBtn = selectLanguageBtn;
        this.selectLanguageContainerLayout = selectLanguageContainerLayout;
        this.selectLanguageLayout = selectLanguageLayout;
        this.titleLayout = titleLayout;
        this.tvLanguageHint = tvLanguageHint;
        this.bibleVersionHint = bibleVersionHint;
    }
}
