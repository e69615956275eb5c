/*
 * Maps flat adapter positions to section rows by filling three parallel arrays from the subclass's
 * counts, then routes each create and bind call by the row kind stored there. getItemCount
 * rebuilds the arrays on every call, so that is where changed counts are picked up.
 * getItemViewType rebuilds only when asked for a position past their end, and onBindViewHolder
 * reads them as last built. The subclass's counts must therefore not change between a rebuild and
 * the bind of a position.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter of sections: each section is a header (H), its items (VH) and, where
 * hasFooterInSection says so, a footer (F). Subclasses give the counts and create and bind the
 * three kinds of rows; positions are worked out here.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The three view types getItemViewType returns; the create and bind switches test the header
     * and footer values and treat any other value as an item.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /** Per adapter position: its section, its index in the section, and the kind of row. */
    private int[] sectionForPosition = new int[0];
    /**
     * Header and footer rows keep 0 here, since a new int array starts zeroed and setupIndices
     * writes this array only for item rows.
     */
    private int[] positionWithinSection = new int[0];
    private int[] typeForPosition = new int[0];

    /** Rows of the section counted from its header, the header and a footer included. */
    private int rowsOf(int section) {
        return 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
    }

    /**
     * Counts all rows first to size the arrays, then fills them section by section in header,
     * items, footer order. Example: item counts 2 and 1 with a footer only in section 0 give 6
     * rows: position 0 is the header, 1 and 2 are items 0 and 1, and 3 is the footer, all of
     * section 0; 4 is the header and 5 is item 0 of section 1.
     */
    private void setupIndices() {
        int count = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            count += rowsOf(s);
        }
        sectionForPosition = new int[count];
        positionWithinSection = new int[count];
        typeForPosition = new int[count];
        int index = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            sectionForPosition[index] = s;
            typeForPosition[index++] = TYPE_SECTION_HEADER;
            for (int i = 0; i < getItemCountForSection(s); i++) {
                sectionForPosition[index] = s;
                positionWithinSection[index] = i;
                typeForPosition[index++] = TYPE_ITEM;
            }
            if (hasFooterInSection(s)) {
                sectionForPosition[index] = s;
                typeForPosition[index++] = TYPE_SECTION_FOOTER;
            }
        }
    }

    @Override
    public int getItemCount() {
        setupIndices();
        return typeForPosition.length;
    }

    /**
     * The adapter position of the section's header, e.g. for scrolling to a letter.
     */
    public int getIndexOfSection(int section) {
        int index = 0;
        // Sums the rows of earlier sections, so in the example above section 1 starts at 4. A
        // section past the last gives the total row count, and a negative one gives 0.
        for (int s = 0; s < section && s < getSectionCount(); s++) {
            index += rowsOf(s);
        }
        return index;
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the arrays means the counts grew since the last rebuild; if it is still
        // past them after rebuilding, the array access throws.
        if (position >= typeForPosition.length) {
            setupIndices();
        }
        return typeForPosition[position];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SECTION_HEADER:
                return onCreateSectionHeaderViewHolder(parent, viewType);
            case TYPE_SECTION_FOOTER:
                return onCreateSectionFooterViewHolder(parent, viewType);
            default:
                // Items arrive here with viewType TYPE_ITEM, the only other value getItemViewType
                // returns.
                return onCreateItemViewHolder(parent, viewType);
        }
    }

    /**
     * The unchecked casts hold only if each create method returns the holder type for its row
     * kind, because RecyclerView passes back a holder created for the same view type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = sectionForPosition[position];
        switch (typeForPosition[position]) {
            case TYPE_SECTION_HEADER:
                onBindSectionHeaderViewHolder((H) holder, section);
                break;
            case TYPE_SECTION_FOOTER:
                onBindSectionFooterViewHolder((F) holder, section);
                break;
            default:
                onBindItemViewHolder((VH) holder, section, positionWithinSection[position]);
                break;
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
