// Stand-in for vlayout's DelegateAdapter (com.alibaba.android:vlayout, pre-AndroidX): only the nested
// Adapter that the app's adapters extend, an AndroidX RecyclerView.Adapter that also names the
// LayoutHelper describing how its rows are laid out.
package com.alibaba.android.vlayout;

import androidx.recyclerview.widget.RecyclerView;

public class DelegateAdapter {

    private DelegateAdapter() {
    }

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
