/*
 * Lets the user pick a place from geocoder results and returns it to the caller. Results come from
 * one of three sources: the position passed in, a keyword the user submits, or a one-shot AMap
 * location fix. Every result path ends in showList. showList rebuilds mAddressList and the adapter
 * rows in step, selects the first row and shows the tips layout when nothing is left. On API 33
 * and up the geocoder's listener form is used and its answers are posted to the UI thread. Below
 * that, the blocking call runs inside Observable.fromCallable composed with RxSchedulers.ioMain().
 * Confirming reads the place at mSelected.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.restaurant.entity.AddressEntity;
import com.renvolix.delivery.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 门店定位：按关键字搜索地址或取当前定位，选中一条后返回。
 * Starts from the "addressEntity" extra (title, current position, city). The chosen place goes
 * back as "lat", "lon", "address1" (province city county) and "address2" (the street address).
 */
public class AddressSearchActivity extends BaseActivity {

    /**
     * Upper bound passed to every geocoder call. Fewer may come back, and showList drops those
     * without coordinates.
     */
    private static final int MAX_RESULTS = 10;

    @BindView(R.id.id_sure)
    TextView mButtonSure;
    @BindView(R.id.id_cancel)
    TextView mButtonCancel;
    @BindView(R.id.item_listview)
    ListView itemListView;
    @BindView(R.id.id_search)
    SearchView mSearchView;
    @BindView(R.id.id_layout_top_search)
    RelativeLayout mTipsLayout;

    /**
     * Null when the extra is missing; each use checks for null first.
     */
    private AddressEntity mAddressEntity;
    /**
     * Row i of the adapter always describes element i of this list, because showList fills both in
     * the same loop. Confirming relies on this match.
     */
    private final List<Address> mAddressList = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    /**
     * -1 means no row is selected; confirming refuses -1 and any index past the list.
     */
    private int mSelected = -1;
    /**
     * Built on the first locate and reused after that; onDestroy releases it.
     */
    private AMapLocationClient mLocationClient;
    private Geocoder mGeocoder;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_address_search);
    }

    @Override
    protected void initData() {
        mAddressEntity = (AddressEntity) getIntent().getSerializableExtra("addressEntity");
        // Falls back to the string resource when the extra or its title is missing or empty.
        setHeaterTitle(mAddressEntity != null && !TextUtils.isEmpty(mAddressEntity.getTitle())
                ? mAddressEntity.getTitle() : getString(R.string.selected_restaurant_address));

        // Starts empty. The single-choice row layout, together with the choice mode on the next
        // line, draws the checked marker.
        mAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, new ArrayList<>());
        itemListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        itemListView.setAdapter(mAdapter);

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                // Returning false lets SearchView carry out its default submit handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does not search; only submitting does.
                return false;
            }
        });

        // The restaurant's current position, when it has one, is offered first.
        if (mAddressEntity != null && !TextUtils.isEmpty(mAddressEntity.getLat()) && !TextUtils.isEmpty(mAddressEntity.getLon())) {
            try {
                showNearby(Double.parseDouble(mAddressEntity.getLat()), Double.parseDouble(mAddressEntity.getLon()));
            } catch (NumberFormatException e) {
                showList(new ArrayList<>());
            }
        } else {
            showList(new ArrayList<>());
        }
    }

    /**
     * Looks the keyword up within the restaurant's city when it is known.
     */
    private void search(String keyword) {
        // An empty keyword does nothing, and the previous results stay shown.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        String cityName = mAddressEntity == null ? null : mAddressEntity.getCityName();
        // The city is put in front unless the keyword already contains it. With city "Hangzhou",
        // keyword "West Lake" becomes "HangzhouWest Lake", while "Hangzhou West Lake" stays as it
        // is.
        String name = TextUtils.isEmpty(cityName) || keyword.contains(cityName) ? keyword : cityName + keyword;
        // The listener form of the geocoder exists only from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder().getFromLocationName(name, MAX_RESULTS, new ResultListener(true));
        } else {
            // Any exception thrown by the call goes to showFailure(true), which shows an empty
            // list and a toast.
            Observable.fromCallable(() -> geocoder().getFromLocationName(name, MAX_RESULTS))
                    .compose(RxSchedulers.ioMain())
                    .subscribe(this::showList, throwable -> showFailure(true));
        }
    }

    /**
     * Reverse lookup for a known point. Its failures are silent (searched is false): the list
     * empties but no toast appears.
     */
    private void showNearby(double lat, double lon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder().getFromLocation(lat, lon, MAX_RESULTS, new ResultListener(false));
        } else {
            Observable.fromCallable(() -> geocoder().getFromLocation(lat, lon, MAX_RESULTS))
                    .compose(RxSchedulers.ioMain())
                    .subscribe(this::showList, throwable -> showFailure(false));
        }
    }

    /**
     * searched decides the toast: only a failed keyword search tells the user; failed reverse
     * lookups just empty the list.
     */
    private void showFailure(boolean searched) {
        showList(new ArrayList<>());
        if (searched) {
            ToastUtils.toastMessage(mContext, getString(R.string.address_search_fail));
        }
    }

    /**
     * Answers of the geocoder, which may come on another thread.
     */
    private class ResultListener implements Geocoder.GeocodeListener {
        private final boolean searched;

        ResultListener(boolean searched) {
            this.searched = searched;
        }

        @Override
        public void onGeocode(List<Address> addresses) {
            // Switched to the UI thread because showList changes views and the adapter.
            runOnUiThread(() -> showList(addresses));
        }

        @Override
        public void onError(String errorMessage) {
            runOnUiThread(() -> showFailure(searched));
        }
    }

    private Geocoder geocoder() {
        if (mGeocoder == null) {
            // Built once with a Chinese locale, which sets the language the geocoder uses for its
            // results.
            mGeocoder = new Geocoder(mContext, Locale.CHINA);
        }
        return mGeocoder;
    }

    private void showList(List<Address> list) {
        // Old entries are dropped first, so a new result set always replaces the previous one.
        mAddressList.clear();
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (Address address : list) {
                // Places without both coordinates are skipped, since confirming needs latitude and
                // longitude.
                if (address.hasLatitude() && address.hasLongitude()) {
                    mAddressList.add(address);
                    // Two-line row: the street line first, then the region line, e.g. "1 Example
                    // Rd\nZhejiang Hangzhou".
                    names.add(getAddress2(address) + "\n" + getAddress1(address));
                }
            }
        }
        mAdapter.clear();
        mAdapter.addAll(names);
        mAdapter.notifyDataSetChanged();
        // The first place is picked by default, so confirming right away keeps it.
        mSelected = mAddressList.isEmpty() ? -1 : 0;
        if (mSelected >= 0) {
            itemListView.setItemChecked(mSelected, true);
        }
        mTipsLayout.setVisibility(mAddressList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Only records the row. The index is checked for range later, when confirming.
     */
    public void onItemClick(int position) {
        mSelected = position;
        itemListView.setItemChecked(position, true);
    }

    @OnClick({R.id.id_sure, R.id.id_cancel, R.id.locate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_sure:
                // Guards against no selection and against an index left over from a longer earlier
                // list.
                if (mSelected < 0 || mSelected >= mAddressList.size()) {
                    ToastUtils.toastMessage(mContext, getString(R.string.address_select_notice));
                    return;
                }
                Address address = mAddressList.get(mSelected);
                Intent intent = new Intent();
                // Sent as text to match the String coordinates in AddressEntity and
                // RestaurantEntity.
                intent.putExtra("lat", String.valueOf(address.getLatitude()));
                intent.putExtra("lon", String.valueOf(address.getLongitude()));
                intent.putExtra("address1", getAddress1(address));
                intent.putExtra("address2", getAddress2(address));
                // A result is set only here. Cancel and back finish without one, so the caller
                // receives RESULT_CANCELED.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.id_cancel:
                finish();
                break;
            case R.id.locate:
                locate();
                break;
            default:
                break;
        }
    }

    /**
     * One location fix; the places around it are then offered.
     */
    private void locate() {
        try {
            // Only the first tap sets up the client and its listener; later taps just start
            // another fix.
            if (mLocationClient == null) {
                mLocationClient = new AMapLocationClient(getApplicationContext());
                AMapLocationClientOption option = new AMapLocationClientOption();
                // One fix per startLocation call instead of continuous updates.
                option.setOnceLocation(true);
                option.setNeedAddress(true);
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                mLocationClient.setLocationOption(option);
                mLocationClient.setLocationListener(aMapLocation -> {
                    // Error code 0 marks a good fix; anything else, or a null location, shows the
                    // failure toast.
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        showNearby(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    } else {
                        ToastUtils.toastMessage(mContext, getString(R.string.address_locate_fail));
                    }
                });
            }
            mLocationClient.startLocation();
        } catch (Exception e) {
            // Any exception while creating or starting the client gives the same toast as a failed
            // fix.
            ToastUtils.toastMessage(mContext, getString(R.string.address_locate_fail));
        }
    }

    /**
     * Province, city and county, e.g. "上海市 上海市 黄浦区"; parts the place lacks are left out.
     */
    private static String getAddress1(Address address) {
        StringBuilder builder = new StringBuilder();
        // Example: province "Zhejiang", city "Hangzhou" and no sub-locality give "Zhejiang
        // Hangzhou" with no trailing space.
        for (String part : new String[]{address.getAdminArea(), address.getLocality(), address.getSubLocality()}) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) {
                    builder.append(" ");
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    private static String getAddress2(Address address) {
        // Uses the first address line when one exists and is non-empty; otherwise the feature
        // name; otherwise "".
        if (address.getMaxAddressLineIndex() >= 0 && !TextUtils.isEmpty(address.getAddressLine(0))) {
            return address.getAddressLine(0);
        }
        return address.getFeatureName() == null ? "" : address.getFeatureName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if locate was tapped at least once, so it may still be null here.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
