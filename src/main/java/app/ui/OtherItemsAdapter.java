/*
 * Supplies OtherItemViewHolder rows from a list of ImageItem and loads each item's image with
 * Glide. The list is a static field, so the latest constructor call sets it for every instance.
 * Both getItemCount and onBindViewHolder read that shared list.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.FenroLix.MockupMaker2023.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import catalog.AppState;
import model.ImageItem;

import java.util.ArrayList;

public class OtherItemsAdapter extends RecyclerView.Adapter {
    public static ArrayList<ImageItem> items = new ArrayList<>();
    public Context context;

    public OtherItemsAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public OtherItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_items, parent, false);
        return new OtherItemViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        OtherItemViewHolder holder = (OtherItemViewHolder) holder1;
        // In categories 36 and 37, row 0 (view type 0) gets the "none" background and returns
        // before any image is loaded.
        if (AppState.category == 36 || AppState.category == 37) {
            if (AppState.category == 36) {
                if (getItemViewType(position) == 0) {
                    holder.card.setBackgroundResource(R.drawable.none);
                    return;
                }
            } else if (AppState.category == 37 && getItemViewType(position) == 0) {
                holder.card.setBackgroundResource(R.drawable.none);
                return;
            }
        }
        ImageItem item = items.get(position);
        // Glide loads item.image into the row's ImageView and first shows a thumbnail at half the
        // target size.
        RequestBuilder<Drawable> load = Glide.with(context).load(item.image);
        load.thumbnail(0.5f);
        load.into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 has view type 0; every other row is type 1.
        if (position == 0) {
            return 0;
        }
        return 1;
    }
}
