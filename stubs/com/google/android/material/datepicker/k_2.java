// Stand-in for a date picker fragment (an obfuscated class of an AAR no registry here serves):
// t0 is its list of months.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public final class k_2 {
    public final RecyclerView t0;

    public k_2(RecyclerView t0) {
        this.t0 = t0;
    }
}
