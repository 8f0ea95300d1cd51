/*
 * Generic list adapter that holds a List<T> and a single layout resource. Subclasses create
 * holders in getViewHolder and fill them in convert. Each bind attaches click and long-click
 * listeners that forward the adapter position to optional listeners, and then calls convert. Most
 * mutators change data and then call notifyDataSetChanged; remove(int) uses item-level
 * notifications instead.
 */
package com.dradaza.bible.views.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holders are cast to H without a check in onBindViewHolder, so getViewHolder must return an H or
 * binding fails with a ClassCastException.
 */
public abstract class BaseRecyclerviewAdapter<T,H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final static String TAG = "BaseRecyclerviewAdapter";
    /**
     * A list passed to the constructor or to update is used as the same object. The caller's later
     * changes to it appear on the next notify.
     */
    public List<T> data;
    public final Context context;
    public int layoutResId;
    /**
     * Runs after the click listeners are attached. The item is whatever getItem returns for this
     * position.
     */
    public abstract void convert(H holder, T data, int position);

    public void getData(){
    }
    // 2 增
    public void add(T item){
        data.add(item);
        notifyDataSetChanged();
    }

    /**
     * If oldItem is absent, indexOf returns -1 and List.set throws IndexOutOfBoundsException.
     */
    public void set(T oldItem,
                    T newItem){
        set(data.indexOf(oldItem),newItem);
    }
    public void set(int index,
                    T newItem){
        data.set(index, newItem);
        notifyDataSetChanged();
    }
    /**
     * The new list must not be null, because getItemCount calls size on it.
     */
    public void update(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addAll(List<T> newDatas){
        data.addAll(newDatas);
        notifyDataSetChanged();
    }

    public void addAllToLocation(int index,List<T> newDatas){
        data.addAll(index,newDatas);
        notifyDataSetChanged();
    }
    // 3 删除
    public void remove(int i){
        data.remove(i);
        notifyItemRemoved(i);
        notifyItemRangeChanged(i,getItemCount() - i);
    }

    /**
     * Removes the first element equal to item. It notifies even when nothing was removed.
     */
    public void remove(T item){
        data.remove(item);
        notifyDataSetChanged();
        notifyItemRangeChanged(0,getItemCount());
    }

    public void clear(){
        data.clear();
        notifyDataSetChanged();
    }

    // 4 改
    public void replaceOne(int position,T replace){
        if(position < data.size()) {
            data.remove(position);
            data.add(position,replace);
            notifyDataSetChanged();
        }
    }

    /**
     * If newData is the same object as data, clear empties it first and the list ends up empty.
     */
    public void replaceAll(List<T> newData){
        data.clear();
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public boolean contains(T item){
        return data.contains(item);
    }
    // 构造函数
    public BaseRecyclerviewAdapter(Context context,
                                   int layoutResId){
        // A null list is replaced by a new empty ArrayList.
        this(context, layoutResId, null);
    }

    public BaseRecyclerviewAdapter(Context context,
                                   int layoutResId,
                                   List<T> list){
        if (list == null){
            data = new ArrayList<>();
        }else{
            data = list;
        }
        this.context = context;
        this.layoutResId = layoutResId;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position){
        return super.getItemViewType(position);
    }
    /**
     * Returns null for any position at or past the end.
     */
    public T getItem(int position){
        if (position >= data.size())
            return null;
        return data.get(position);
    }

    public abstract RecyclerView.ViewHolder getViewHolder(View itemView,int viewType);


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout; viewType only reaches getViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId,parent,false);
        return getViewHolder(view,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        T data = getItem(position);
        // The position is captured at bind time. A row shifted by an insert that is not followed
        // by a rebind reports its old position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener.onItemLongClick(v,position);
                }
                // Returning true consumes the long press, so no click fires after it, even when no
                // long-click listener is set.
                return true;
            }
        });
        convert((H) holder,data,position);
    }

    private OnItemClickListener mOnItemClickListener = null;
    private OnItemLongClickListener mOnItemLongClickListener = null;
    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view , int position);
    }

    public static interface OnItemLongClickListener {
        void onItemLongClick(View view , int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener){
        this.mOnItemLongClickListener = listener;
    }

}
