package app.crm.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.views.SpinnerView;

import je.a;

import ke.j_2;

import sheet.BottomSheetBinding;

import zd.n_2;

public final class LoadMoreCallback extends j_2 implements a {
    public final ClubOffersFragment fragment;
    public final int position;

    public LoadMoreCallback(ClubOffersFragment clubOffersFragment, int i) {
        super(0);
        this.fragment = clubOffersFragment;
        this.position = i;
    }

    @Override // je.a
    public Object b() {
        BottomSheetBinding bottomSheetBinding = this.fragment.binding;
        if (bottomSheetBinding != null) {
            ((SpinnerView) bottomSheetBinding.spinner).setVisibility(8);
            BottomSheetBinding bottomSheetBinding2 = this.fragment.binding;
            if (bottomSheetBinding2 != null) {
                ((RecyclerView) bottomSheetBinding2.recyclerView).invalidate();
                BottomSheetBinding bottomSheetBinding3 = this.fragment.binding;
                if (bottomSheetBinding3 != null) {
                    ((RecyclerView) bottomSheetBinding3.recyclerView).g0(this.position + 2);
                    this.fragment.isLoading = false;
                    return n_2.a;
                }
                g2.a.p("binding");
                throw null;
            }
            g2.a.p("binding");
            throw null;
        }
        g2.a.p("binding");
        throw null;
    }
}
