/*
 * Parses the region JSON once into three static lists indexed in step: provinceList[p],
 * cityList[p][c] and districtList[p][c][d]. Every getter and showPicker calls load first, so the
 * lists are filled on first use and then shared. showPicker puts three NumberPicker columns in a
 * dialog and refills the lower columns whenever a higher one changes. On confirm it reports the
 * three selected indices to the listener.
 */
package com.cyrenix.project_base.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.cyrenix.project_base.AppClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 省/市/区三级选择，数据来自 assets/province.json。
 */
public class LocationPicker {
    private static final String DATA_FILE = "province.json";

    /**
     * Null means load has not run yet; after load it is non-null, though it may be empty.
     */
    private static List<String> provinceList;
    private static List<List<String>> cityList;
    private static List<List<List<String>>> districtList;

    public static List<String> getProvinceBeanList() {
        load();
        return provinceList;
    }

    public static List<List<String>> getCityList() {
        load();
        return cityList;
    }

    public static List<List<List<String>>> getDistrictList() {
        load();
        return districtList;
    }

    /**
     * 弹出三列滚轮，确定后回调所选的省、市、区下标。
     */
    public static void showPicker(Activity activity, String title, final OnOptionsSelectListener listener) {
        load();
        // Empty when load found nothing, such as when the asset is missing or cannot be parsed.
        if (provinceList.isEmpty()) {
            ToastUtils.showMessage("地区数据加载失败");
            return;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        final NumberPicker province = new NumberPicker(activity);
        final NumberPicker city = new NumberPicker(activity);
        final NumberPicker district = new NumberPicker(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        layout.addView(province, params);
        layout.addView(city, params);
        layout.addView(district, params);

        setValues(province, provinceList);
        setValues(city, cityList.get(0));
        setValues(district, districtList.get(0).get(0));
        province.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Changing province refills the city column with that province's cities and the
                // district column with its first city's districts, both reset to index 0.
                setValues(city, cityList.get(newVal));
                setValues(district, districtList.get(newVal).get(0));
            }
        });
        city.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Districts come from the currently selected province, e.g. province 2 and city 1
                // reads districtList.get(2).get(1).
                setValues(district, districtList.get(province.getValue()).get(newVal));
            }
        });

        // The listener receives the three column values as indices into the lists above, with
        // layout passed as the view argument; the negative button only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(title) ? "选择地区" : title)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) ->
                        listener.onOptionsSelect(province.getValue(), city.getValue(), district.getValue(), layout))
                .show();
    }

    private static void setValues(NumberPicker picker, List<String> values) {
        // Displayed values are cleared before the range changes, so the old array is never paired
        // with a new, larger range. An empty list becomes one blank entry with max 0.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(values.size() - 1, 0));
        picker.setDisplayedValues(values.isEmpty() ? new String[]{""} : values.toArray(new String[0]));
        picker.setValue(0);
        picker.setWrapSelectorWheel(false);
    }

    /**
     * Synchronized so that concurrent first calls parse the file once. It expects a JSON array of
     * objects, each with "name" and a "city" array; each city object has "name" and an "area"
     * array of strings. On any exception the entries parsed so far are still stored, and because
     * provinceList is then non-null the file is not read again.
     */
    private static synchronized void load() {
        if (provinceList != null) {
            return;
        }
        List<String> provinces = new ArrayList<>();
        List<List<String>> cities = new ArrayList<>();
        List<List<List<String>>> districts = new ArrayList<>();
        try {
            InputStream in = AppClient.getAppContext().getAssets().open(DATA_FILE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            in.close();
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                provinces.add(p.getString("name"));
                List<String> cityNames = new ArrayList<>();
                List<List<String>> cityAreas = new ArrayList<>();
                JSONArray cs = p.getJSONArray("city");
                for (int j = 0; j < cs.length(); j++) {
                    JSONObject c = cs.getJSONObject(j);
                    cityNames.add(c.getString("name"));
                    List<String> areas = new ArrayList<>();
                    JSONArray as = c.getJSONArray("area");
                    for (int k = 0; k < as.length(); k++) {
                        areas.add(as.getString(k));
                    }
                    cityAreas.add(areas);
                }
                cities.add(cityNames);
                districts.add(cityAreas);
            }
        } catch (Exception e) {
            YLog.e("LocationPicker", "load " + DATA_FILE + ": " + e);
        }
        provinceList = provinces;
        cityList = cities;
        districtList = districts;
    }
}
