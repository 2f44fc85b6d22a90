/*
 * Shows all brands in one list, with a side bar of A to Z and '#' for jumping to a letter.
 * initViews creates the brand list, sends the brand request, attaches BrandAdapter and hooks
 * LetterSelectHandler to the side bar. The adapter and the handlers read brands and the position
 * helpers here. The helpers map between list positions and indexes in the 27-character string of
 * letters plus '#', which is also the LetterView's row order.
 */
package com.melvatra.zhima.fragment.userpage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvatra.zhima.R;
import com.melvatra.zhima.adapter.BaseListAdapter;
import com.melvatra.zhima.bean.bean.BrandDetail;
import com.melvatra.zhima.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class BrandMainFragment extends BaseFragment {

    BrandSelectListener listener;

    ArrayList<BrandDetail> brands;

    BaseListAdapter adapter;

    LinearLayoutManager layoutManager;

    protected RelativeLayout listRoot;

    protected TextView noDataText;

    protected LinearLayout loadingLayout;

    protected LetterView letterView;

    RecyclerView recyclerView;

    protected TextView indicatorText;

    protected TextView overlayText;

    protected LinearLayout overlayRoot;

    /**
     * Returns the char code of the first character of the brand initial, without upper-casing it.
     * An empty initial throws.
     */
    int getInitialChar(int position) {
        return brands.get(position).getCar_brand_initial().charAt(0);
    }

    /**
     * Returns the side-bar index of the upper-cased first character: "b" gives 'B' at index 1, "#"
     * gives 26, and any character not in the string gives -1.
     */
    final int getSectionIndex(int position) {
        for (int i = 0; i < "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".length(); i++) {
            if (brands.get(position).getCar_brand_initial().toUpperCase().
                    charAt(0) == "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(i)) {
                return i;
            }
        }
        return -1;
    }

    // letter is an index into the side bar alphabet
    int findPositionForLetter(final ArrayList<BrandDetail> brands, int letter) {
        for (int i = 0; i < brands.size(); i++) {
            if (brands.get(i).getCar_brand_initial().equals(String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".charAt(letter)))) {
                return i;
            }
        }
        return -1;
    }

    // initial is a character code compared with the upper-cased brand initial
    int findPositionForInitial(final List<BrandDetail> brands, int initial) {
        for (int i = 0; i < this.brands.size(); i++) {
            char brandInitial = brands.get(i).getCar_brand_initial().toUpperCase().charAt(0);
            if (brandInitial == initial) {
                return i;
            }
        }
        return -1;
    }

    protected void initViews() {
        // brands must exist before setupRecyclerView passes it to BrandAdapter, which keeps that
        // list.
        initBrandList();
        setupRecyclerView();
        setupLetterListener();
    }


    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BrandAdapter(this, getActivity(), brands, R.layout.item_model_category);
        recyclerView.setAdapter(adapter);
    }

    private void setupLetterListener() {
        // LetterView reports each touched index, 0 to 26, to this handler.
        letterView.setOnLetterChangeListener(new LetterSelectHandler(this));
    }

    private void initBrandList() {
        brands = new ArrayList<>();
        loadBrands();
    }


    private void loadBrands() {
        getRequest()
                .url("http://api.carservice.example/AppService/Customer/getCarBrand.html")
                .execute(new BrandDataCallback(this));
    }

    public void setListener(BrandSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Both helpers hide the loading layout. hideList also hides the list root, and neither one
     * touches noDataText.
     */
    final void showList() {
        listRoot.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
    }

    final void hideList() {
        listRoot.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
    }
}
