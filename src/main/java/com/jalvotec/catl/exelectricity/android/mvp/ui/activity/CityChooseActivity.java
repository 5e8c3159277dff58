/*
 * Shows every city from a bundled SQLite database in pinyin order with letter headers, filters the
 * list as the user types, and returns the chosen city to the caller. initData starts a device
 * location request, loads the cities through readCities, and installs the adapter and the search
 * watcher. The search box drives filter, and a tap on a list row or on the located city goes to
 * pick. pick is the single exit that saves the choice and finishes; the back icon finishes without
 * a result. allCities stays the unfiltered source list for the life of the screen.
 */
package com.jalvotec.catl.exelectricity.android.mvp.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jalvotec.catl.exelectricity.android.R;
import com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper;
import com.jalvotec.catl.exelectricity.android.app.utils.ToastUtil;
import com.jalvotec.catl.exelectricity.android.app.utils.citypicker.db.DBConfig;
import com.jalvotec.catl.exelectricity.android.app.utils.citypicker.model.City;
import com.jalvotec.catl.exelectricity.android.app.utils.citypicker.model.LocatedCity;
import com.jalvotec.catl.exelectricity.android.di.component.DaggerCityChooseComponent;
import com.jalvotec.catl.exelectricity.android.mvp.contract.CityChooseContract;
import com.jalvotec.catl.exelectricity.android.mvp.presenter.CityChoosePresenter;
import com.jalvotec.catl.exelectricity.android.mvp.ui.widgets.MapPositioning;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 城市选择（首页左上角城市进入，requestCode 2000）。城市取自 assets 里的 china_cities_v2.db；
 * 选中后存入 MMKV "city"/"city_code"，以结果码 2001、extra "city" 返回。
 */
public class CityChooseActivity extends BaseActivity<CityChoosePresenter> implements CityChooseContract.View {

    /**
     * Sent with setResult in place of RESULT_OK, so the caller must compare the result code
     * against this value.
     */
    public static final int RESULT_CITY = 2001;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_city_search)
    EditText etCitySearch;
    @BindView(R.id.tv_located_city)
    TextView tvLocatedCity;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;

    /**
     * Full pinyin-ordered list from readCities; filter always searches this list, never the
     * adapter's current data. It is empty when the database copy failed.
     */
    private List<City> allCities;
    /**
     * Stays null until a location fix returns a non-empty city name; while it is null, a tap on
     * the located-city text does nothing.
     */
    private LocatedCity locatedCity;
    private BaseQuickAdapter<City, BaseViewHolder> cityAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCityChooseComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        return R.layout.activity_city_choose;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("选择城市");
        // 定位城市取自设备定位（同 MainActivity），存储的 "city" 是所选城市
        MapPositioning mapPositioning = new MapPositioning(this);
        // The callback writes straight to tvLocatedCity, and a fix without a city name is shown
        // the same way as a failure, leaving locatedCity unset.
        mapPositioning.setmLocation(new MapPositioning.XbdLocation() {
            @Override
            public void locSuccess(BDLocation bdLocation) {
                String city = bdLocation.getCity();
                if (!TextUtils.isEmpty(city)) {
                    // The located city gets an empty province and uses the fix's area code as its
                    // code, which pick then stores as city_code.
                    locatedCity = new LocatedCity(city, "", bdLocation.getAdCode());
                    tvLocatedCity.setText(city);
                } else {
                    tvLocatedCity.setText("定位失败");
                }
            }

            @Override
            public void locFailure(int errorType, String errorString) {
                tvLocatedCity.setText("定位失败");
            }
        });
        mapPositioning.start();
        allCities = readCities();
        cityAdapter = new BaseQuickAdapter<City, BaseViewHolder>(R.layout.item_city_choose) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, City item) {
                // 拼音首字母变化处显示分组字母
                int position = getItemPosition(item);
                String letter = item.getPinyin().substring(0, 1).toUpperCase(Locale.ROOT);
                // Headers rely on the list being sorted by pinyin: a row shows its letter only
                // when the previous row's pinyin starts with a different letter. With pinyin
                // beijing, baoding, changsha, row 0 shows B, row 1 hides its header and row 2
                // shows C. getData is the current, possibly filtered list, so headers are
                // recomputed for search results too. Pinyin must be non-empty for substring(0, 1).
                boolean first = position == 0 || !getData().get(position - 1).getPinyin().toUpperCase(Locale.ROOT).startsWith(letter);
                holder.setText(R.id.tv_city_letter, letter)
                        .setGone(R.id.tv_city_letter, !first)
                        .setText(R.id.tv_city_name, item.getName());
            }
        };
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        rvCity.setAdapter(cityAdapter);
        cityAdapter.setList(allCities);
        // position indexes the adapter's current data, so after filtering the tap picks from the
        // filtered list, not from allCities.
        cityAdapter.setOnItemClickListener((adapter, view, position) -> pick(cityAdapter.getItem(position)));
        etCitySearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming turns a whitespace-only query into an empty one, which restores the
                // full list.
                filter(s.toString().trim());
            }
        });
    }

    /**
     * 把 assets 中的城市库复制到数据库目录（仅首次），按拼音读出全部城市
     */
    private List<City> readCities() {
        List<City> cities = new ArrayList<>();
        File dbFile = getDatabasePath(DBConfig.LATEST_DB_NAME);
        try {
            // An existing copy is reused as is, so a changed asset under the same file name is not
            // copied again.
            if (!dbFile.exists()) {
                // The database directory may not exist yet on a fresh install, and
                // FileOutputStream needs it to create the file.
                dbFile.getParentFile().mkdirs();
                try (InputStream in = getAssets().open(DBConfig.LATEST_DB_NAME);
                     OutputStream out = new FileOutputStream(dbFile)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        } catch (IOException e) {
            // Deleting the partial copy makes the next launch retry the copy instead of opening a
            // truncated database.
            dbFile.delete();
            showMessage("城市数据读取失败");
            return cities;
        }
        SQLiteDatabase db = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Ordering by the pinyin column keeps cities with the same first letter next to each
        // other, which the headers in convert depend on.
        Cursor cursor = db.rawQuery("select * from " + DBConfig.TABLE_NAME + " order by " + DBConfig.COLUMN_C_PINYIN, null);
        while (cursor.moveToNext()) {
            cities.add(new City(cursor.getString(cursor.getColumnIndexOrThrow(DBConfig.COLUMN_C_NAME)),
                    cursor.getString(cursor.getColumnIndexOrThrow(DBConfig.COLUMN_C_PROVINCE)),
                    cursor.getString(cursor.getColumnIndexOrThrow(DBConfig.COLUMN_C_PINYIN)),
                    cursor.getString(cursor.getColumnIndexOrThrow(DBConfig.COLUMN_C_CODE))));
        }
        cursor.close();
        db.close();
        return cities;
    }

    /**
     * 按城市名或拼音开头筛选，空关键字显示全部
     */
    private void filter(String key) {
        if (TextUtils.isEmpty(key)) {
            cityAdapter.setList(allCities);
            return;
        }
        List<City> result = new ArrayList<>();
        for (City city : allCities) {
            // Names match by substring exactly as typed, and pinyin by prefix of the lowercased
            // key: typing SH matches a pinyin that starts with sh but not one that only contains
            // it.
            if (city.getName().contains(key) || city.getPinyin().startsWith(key.toLowerCase(Locale.ROOT))) {
                result.add(city);
            }
        }
        cityAdapter.setList(result);
    }

    private void pick(City city) {
        // The choice is saved before the result is set and the screen finishes, so storage and the
        // returned extra carry the same name.
        MmkvHelper.getInstance().getMmkv().encode("city", city.getName());
        MmkvHelper.getInstance().getMmkv().encode("city_code", city.getCode());
        setResult(RESULT_CITY, new Intent().putExtra("city", city.getName()));
        killMyself();
    }

    @OnClick({R.id.iv_back, R.id.tv_located_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_located_city:
                if (locatedCity != null) {
                    pick(locatedCity);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.normal(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
