// Stand-in for MaterialCalendar, whose AAR keeps recyclerView private: the date picker's list of months.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public final class MaterialCalendar {
    public final RecyclerView recyclerView;

    public MaterialCalendar(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
