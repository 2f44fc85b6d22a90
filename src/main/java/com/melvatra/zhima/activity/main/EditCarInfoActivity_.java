/*
 * Fills the car-info edit screen from intent extras and binds its views and click handlers through
 * the androidannotations view notifier. onCreate reads the extras before the base onCreate runs.
 * The later setContentView call fires onViewChanged, which looks up the views, attaches one
 * listener per row and then calls initViews. setIntent reads the extras again, so a new intent
 * updates the same fields.
 */
package com.melvatra.zhima.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melvatra.zhima.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditCarInfoActivity_
    extends EditCarInfoActivity
    implements
        HasViews,
        OnViewChangedListener
{

    /**
     * Notifier owned by this instance. onCreate makes it current only while registering this
     * activity, and each setContentView overload uses it to call onViewChanged.
     */
    private final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

    /**
     * Entry point for callers that build the launch intent for this screen.
     */
    public static EditCarInfoIntentBuilder newBuilder(Context context) {
        return new EditCarInfoIntentBuilder(context);
    }

    private void initInjection(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadMemberInfo();
    }

    /**
     * Copies three string extras into inherited fields: mModel into carNo, mBrand into carYear and
     * mSubModel into vinCode. An absent key leaves its field as it was, so after setIntent a value
     * from an earlier intent can remain.
     */
    private void loadMemberInfo() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("mModel")) {
                this.carNo = extras.getString("mModel");
            }
            if (extras.containsKey("mBrand")) {
                this.carYear = extras.getString("mBrand");
            }
            if (extras.containsKey("mSubModel")) {
                this.vinCode = extras.getString("mSubModel");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // These casts are not null-checked, unlike the row layouts below, so the layout is
        // expected to contain each of these ids.
        licenseView = (TextView) finder.findViewById(R.id.et_car_license);
        subModelView = (TextView) finder.findViewById(R.id.tv_edit_sub_model);
        yearView = (TextView) finder.findViewById(R.id.et_car_year_check);
        brandView = (TextView) finder.findViewById(R.id.tv_edit_brand);
        carNoInput = (EditText) finder.findViewById(R.id.et_car_drive);
        modelView = (TextView) finder.findViewById(R.id.tv_edit_model);
        vinInput = (EditText) finder.findViewById(R.id.et_car_code);
        View dateLayout;
        dateLayout = finder.findViewById(R.id.ll_car_date);
        // A row gets its click listener only when its view exists in the current layout.
        if (dateLayout!= null) {
            dateLayout.setOnClickListener(new CarInfoSubmitClickListener(this));
        }
        View yearCheckLayout;
        yearCheckLayout = finder.findViewById(R.id.ll_car_year_check);
        if (yearCheckLayout!= null) {
            yearCheckLayout.setOnClickListener(new CarInfoFirstViewClickListener(this));
        }
        View licenseLayout;
        licenseLayout = finder.findViewById(R.id.ll_car_license);
        if (licenseLayout!= null) {
            licenseLayout.setOnClickListener(new CarInfoSecondViewClickListener(this));
        }
        View brandLayout;
        brandLayout = finder.findViewById(R.id.ll_car_brand);
        if (brandLayout!= null) {
            brandLayout.setOnClickListener(new CarInfoSaveClickListener(this));
        }
        View saveButton;
        saveButton = finder.findViewById(R.id.btn_save_edit);
        if (saveButton!= null) {
            saveButton.setOnClickListener(new CarInfoResetClickListener(this));
        }
        View modelLayout;
        modelLayout = finder.findViewById(R.id.ll_car_model);
        if (modelLayout!= null) {
            modelLayout.setOnClickListener(new CarInfoBackClickListener(this));
        }
        // Runs last so initViews sees every view and listener bound above.
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current so that registerOnViewChangedListener in
        // initInjection attaches to it. The previous notifier is restored right after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
        initInjection(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the overridden setContentView, which notifies the listener and so runs
        // onViewChanged.
        setContentView(R.layout.activity_edit_car_info);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on SDK versions below 5, a first back press (repeat count 0) is routed to
        // onBackPressed here. The key event is still passed to super in every case.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView overload notifies after the content is set, so the view lookups in
        // onViewChanged find the new hierarchy.
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        lifecycleHelper.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Keeps the injected fields in step with the replacement intent.
        loadMemberInfo();
    }

}
