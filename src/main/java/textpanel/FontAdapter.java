/*
 * Five fixed typefaces, one row each in FONTS order; each bind shows the sample in its typeface
 * and sets a click that passes TextPanelController.edit a change setting that typeface on the
 * paint.
 */
package textpanel;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The platform typefaces, each shown as an "Aa" sample; a tap gives it to the selected text.
 */
public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final Typeface[] FONTS = {Typeface.DEFAULT, Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE, Typeface.DEFAULT_BOLD};
    public final TextPanelController controller;

    public FontAdapter(TextPanelController controller) {
        this.controller = controller;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView sample = new TextView(parent.getContext());
        sample.setText("Aa");
        // Text size 20 is in sp, while the padding of 16 is in raw pixels.
        sample.setTextSize(20);
        sample.setPadding(16, 16, 16, 16);
        return new RecyclerView.ViewHolder(sample) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Typeface font = FONTS[position];
        ((TextView) holder.itemView).setTypeface(font);
        // The click is set on every bind because recycled rows change position; font is captured
        // per bind, so a tap uses the row's current typeface.
        holder.itemView.setOnClickListener(v -> controller.edit(paint -> paint.setTypeface(font)));
    }

    @Override
    public int getItemCount() {
        return FONTS.length;
    }
}
