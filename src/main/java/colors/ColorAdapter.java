package colors;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * One square swatch per item, in list order, showing the item's resource as its background. A tap
 * reports the swatch's adapter position to the listener.
 */
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<ColorItem> items;
    public final Context context;
    public final OnColorClickListener listener;

    public ColorAdapter(ArrayList<ColorItem> items, Context context, OnColorClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(context);
        // 40dp squares, the size of the editor's other swatches.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        swatch.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(swatch) {
        };
        swatch.setOnClickListener(v -> listener.onColorClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundResource(items.get(position).resourceId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnColorClickListener {
        void onColorClick(int position);
    }
}
