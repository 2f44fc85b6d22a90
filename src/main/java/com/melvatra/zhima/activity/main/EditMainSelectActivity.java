/*
 * Screen that picks a car brand, model or model year, depending on which show flags it was started
 * with. setupFragments places the matching list fragment into its container and registers this
 * activity as that fragment's callback. Each selection either opens the free-text "其他" screen or
 * posts an event: 4 for a brand, 5 for a model and 6 for a year. The activity then finishes.
 * Static fields carry the brand name, brand picture and model name from one instance of the screen
 * to the next.
 */
package com.melvatra.zhima.activity.main;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import com.melvatra.zhima.R;
import com.melvatra.zhima.activity.BaseActivity;
import com.melvatra.zhima.bean.bean.BrandDetail;
import com.melvatra.zhima.event.EventSender;
import com.melvatra.zhima.fragment.userpage.BrandCategorySelectListener;
import com.melvatra.zhima.fragment.userpage.BrandCategoryFragment;
import com.melvatra.zhima.fragment.userpage.BrandCategoryFragment_;
import com.melvatra.zhima.fragment.userpage.BrandMainFragment;
import com.melvatra.zhima.fragment.userpage.BrandMainFragment_;
import com.melvatra.zhima.fragment.userpage.BrandSelectListener;
import com.melvatra.zhima.fragment.userpage.BrandSubModelFragment;
import com.melvatra.zhima.fragment.userpage.BrandSubModelFragment_;
import com.melvatra.zhima.fragment.userpage.ModelSelectListener;

public class EditMainSelectActivity extends BaseActivity implements BrandCategorySelectListener, BrandSelectListener, ModelSelectListener {
    /**
     * Static so the value outlives this instance. It is set when a model is picked and read when a
     * year's "其他" entry is picked on a later screen.
     */
    private static String modelQueryName;
    /**
     * Static and set in onBrandSelected. It is later passed to the "其他" screen from both model
     * callbacks.
     */
    private static String brandPath;
    protected FrameLayout detailContainer;
    protected FrameLayout categoryContainer;
    protected FrameLayout subModelContainer;
    Toolbar toolbar;
    boolean showBrand;
    boolean showModel;
    boolean showSubModel;
    Bundle transBundle;
    String carModelId;
    String carBrandName;
    String carModelName;
    String carBrandId;
    BrandDetail brandDetail;
    private BrandMainFragment brandMainFragment;
    private BrandSubModelFragment brandSubModelFragment;
    private BrandCategoryFragment brandCategoryFragment;
    private static String brandName;

    @Override
    public void onBrandSelected(BrandDetail brandDetail) {
        brandName = brandDetail.getCar_brand_name();
        brandPath = brandDetail.getCar_brand_pic();
        // Calls equals on the brand name, so a brand with a null name throws here.
        if (brandDetail.getCar_brand_name().equals("其他")) {
            ElseTypeActivity_.newBuilder(this).setBrand(true).start();
        } else {
            // Event 4 carries the whole BrandDetail object, not a bundle.
            EventSender.getInstance().send(4, brandDetail
            );
        }
        finish();
    }

    @Override
    public void onModelSelected(String pid, String carSerialId, String findWhat) {
        // A "其他" year opens the free-text screen with the brand name, brand picture and model name
        // saved statically by earlier selections. If those screens never ran in this process, null
        // is passed.
        if (carSerialId.equals("其他")) {
            ElseTypeActivity_.newBuilder(this).setBrandName(brandName).setBrandPath(brandPath).setModelName(modelQueryName).start();
        } else {
            Bundle bundle = new Bundle();
            // Event 6 bundle: pid under sub_model_id and the displayed text under model_show_name.
            bundle.putCharSequence("sub_model_id", pid);
            bundle.putCharSequence("model_show_name", carSerialId);
            EventSender.getInstance().send(6, bundle);
        }
        finish();
    }

    @Override
    public void onModelSelected(String id, String brandName, String modelId, String showName, String logoPath) {
        // Saved before the branch, so even a "其他" model becomes the model name used by a later
        // year screen.
        modelQueryName = showName;
        if (showName.equals("其他")) {
            // brandName here is the parameter, which shadows the static field, so the brand passed
            // on comes from the fragment callback. brandPath is still the static value.
            ElseTypeActivity_.newBuilder(this).setModel(true).setBrandName(brandName).setBrandPath(brandPath).start();
        } else {
            Bundle bundle = new Bundle();
            // Event 5 bundle uses the same keys that setupFragments reads back from transBundle:
            // modelId, brandName, modelQueryName and modelPath.
            detailContainer.setVisibility(View.GONE);
            bundle.putCharSequence("modelId", modelId);
            bundle.putCharSequence("brandName", brandName);
            bundle.putCharSequence("modelQueryName", showName);
            bundle.putCharSequence("modelPath", logoPath);
            EventSender.getInstance().send(5, bundle);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Calls finish before the default back handling, so the screen closes even if super does
        // nothing more.
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen. The item is still passed to super.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles the three flags independently, so more than one branch can run. With brand and model
     * both true, the model branch hides the category container that the brand branch just showed,
     * and its title replaces the first one. This must run after the containers and toolbar are
     * bound.
     */
    protected void setupFragments() {
        if (showBrand) {
            toolbar.setTitle("品牌选择");
            categoryContainer.setVisibility(View.VISIBLE);
            brandMainFragment = BrandMainFragment_.builder().build();
            brandMainFragment.setListener(this);
            showFragment(R.id.flCategoryContainer, brandMainFragment, false);
        }

        if (showModel) {
            toolbar.setTitle("车型选择");
            categoryContainer.setVisibility(View.GONE);
            detailContainer.setVisibility(View.VISIBLE);
            brandCategoryFragment = BrandCategoryFragment_.builder().build();
            brandCategoryFragment.setCallback(this);
            showFragment(R.id.flDetailContainer, brandCategoryFragment, false);
            // Prefers the full BrandDetail extra. Otherwise only the brand id and name extras are
            // passed, and either may be null.
            if (brandDetail != null)
                brandCategoryFragment.setBrand(brandDetail);
            else
                brandCategoryFragment.setBrandIdAndName(carBrandId, carBrandName);
        }
        if (showSubModel) {
            toolbar.setTitle("年款选择");
            // A transBundle, such as the one posted with event 5, supplies all four values to the
            // builder and also becomes the fragment's arguments.
            if (transBundle != null) {
                brandSubModelFragment = BrandSubModelFragment_.builder()
                        .setModelId((String) transBundle.get("modelId"))
                        .setBrandName((String) transBundle.get("brandName"))
                        .setModelPath((String) transBundle.get("modelPath"))
                        .setModelQueryName((String) transBundle.get("modelQueryName"))
                        .build();
                brandSubModelFragment.setArguments(transBundle);

            } else {
                // Without transBundle, the arguments are built from the separate extras. No
                // modelPath key is set in this case.
                brandSubModelFragment = BrandSubModelFragment_.builder().build();
                Bundle bundle = new Bundle();
                bundle.putString("modelId", carModelId);
                bundle.putString("brandName", carBrandName);
                bundle.putString("modelQueryName", carModelName);
                brandSubModelFragment.setArguments(bundle);
            }
            brandSubModelFragment.setListener(this);
            showFragment(R.id.flSubModelContainer, brandSubModelFragment, false);
            categoryContainer.setVisibility(View.GONE);
            subModelContainer.setVisibility(View.VISIBLE);
        }
    }
}
