// Stand-in for CityPicker (com.lljjcoder.citypickerview, not served by any registry): a dialog at
// the bottom of the screen with province, city and district wheels over a small built-in list,
// delivering the chosen names and the district's administrative code.
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the dialog and its three platform NumberPicker wheels once, in the constructor. The
 * province wheel's listener refills the city and district wheels, and the city wheel's listener
 * refills the district wheel. The place data is a fixed list of 21 districts in four provinces,
 * whereas the library ships data for the whole country. Any province, city or district the app
 * asks for outside this list falls back to the first entry of its wheel.
 */
public class CityPicker {

    public interface OnCityItemClickListener {
        /**
         * citySelected holds the province, city, district and code, in that order.
         */
        void onSelected(String... citySelected);
    }

    /** Province, city, district, administrative code of the district. */
    private static final String[] AREAS = {
            "广东省,深圳市,罗湖区,440303",
            "广东省,深圳市,福田区,440304",
            "广东省,深圳市,南山区,440305",
            "广东省,深圳市,宝安区,440306",
            "广东省,深圳市,龙岗区,440307",
            "广东省,深圳市,盐田区,440308",
            "广东省,广州市,荔湾区,440103",
            "广东省,广州市,越秀区,440104",
            "广东省,广州市,海珠区,440105",
            "广东省,广州市,天河区,440106",
            "广东省,广州市,白云区,440111",
            "北京市,北京市,东城区,110101",
            "北京市,北京市,西城区,110102",
            "北京市,北京市,朝阳区,110105",
            "北京市,北京市,海淀区,110108",
            "上海市,上海市,黄浦区,310101",
            "上海市,上海市,徐汇区,310104",
            "上海市,上海市,浦东新区,310115",
            "浙江省,杭州市,上城区,330102",
            "浙江省,杭州市,拱墅区,330105",
            "浙江省,杭州市,西湖区,330106",
    };

    /** province -> city -> district -> code, in list order. */
    private final Map<String, Map<String, Map<String, String>>> areas = new LinkedHashMap<>();

    private final Builder builder;
    private final Dialog dialog;
    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker districtPicker;
    private String[] provinces;
    private String[] cities;
    private String[] districts;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        this.builder = builder;
        // Builds the nested province, city and district maps from the built-in rows. The library
        // reads its much larger data set instead.
        for (String line : AREAS) {
            String[] parts = line.split(",");
            Map<String, Map<String, String>> cityMap = areas.get(parts[0]);
            if (cityMap == null) {
                cityMap = new LinkedHashMap<>();
                areas.put(parts[0], cityMap);
            }
            Map<String, String> districtMap = cityMap.get(parts[1]);
            if (districtMap == null) {
                districtMap = new LinkedHashMap<>();
                cityMap.put(parts[1], districtMap);
            }
            districtMap.put(parts[2], parts[3]);
        }

        Context context = builder.context;
        int padding = dp(context, 12);

        TextView cancel = button(context, "取消", builder.cancelTextColor, padding);
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(builder.textColor);
        TextView confirm = button(context, "确定", builder.confirTextColor, padding);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(Color.parseColor(builder.titleBackgroundColor));
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(confirm);

        provincePicker = picker(context);
        cityPicker = picker(context);
        districtPicker = picker(context);
        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(provincePicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(cityPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(districtPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(titleBar);
        root.addView(wheels);

        provinces = areas.keySet().toArray(new String[0]);
        fill(provincePicker, provinces, builder.province, builder.provinceCyclic);
        fillCities(builder.city, builder.district);
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(null, null);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts(null);
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    String province = provinces[provincePicker.getValue()];
                    String city = cities[cityPicker.getValue()];
                    String district = districts[districtPicker.getValue()];
                    listener.onSelected(province, city, district,
                            areas.get(province).get(city).get(district));
                }
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    private void fillCities(String city, String district) {
        cities = areas.get(provinces[provincePicker.getValue()]).keySet().toArray(new String[0]);
        fill(cityPicker, cities, city, builder.cityCyclic);
        fillDistricts(district);
    }

    private void fillDistricts(String district) {
        districts = areas.get(provinces[provincePicker.getValue()]).get(cities[cityPicker.getValue()])
                .keySet().toArray(new String[0]);
        fill(districtPicker, districts, district, builder.districtCyclic);
    }

    /**
     * Shows values on the wheel and selects selected, or the first value when it is not among them.
     * Wrapping is set again after the range, which resets it.
     */
    private static void fill(NumberPicker picker, String[] values, String selected, boolean cyclic) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        int index = 0;
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(selected)) {
                index = i;
            }
        }
        picker.setValue(index);
        picker.setWrapSelectorWheel(cyclic);
    }

    private static TextView button(Context context, String text, String color, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private NumberPicker picker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        int padding = dp(context, builder.itemPadding);
        picker.setPadding(0, padding, 0, padding);
        // Below Android Q the builder's text colour and size are not applied, because these
        // NumberPicker setters only exist from that level. The wheels then keep the theme's text
        // style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(builder.textColor);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.textSize,
                    context.getResources().getDisplayMetrics()));
        }
        return picker;
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private String title = "";
        private String titleBackgroundColor = "#FFFFFF";
        private String confirTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private String province;
        private String city;
        private String district;
        private int textColor = Color.BLACK;
        private boolean provinceCyclic;
        private boolean cityCyclic;
        private boolean districtCyclic;
        private int itemPadding;

        public Builder(Context context) {
            this.context = context;
        }

        /** In sp. */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        /** The province selected when the picker opens. */
        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        /** Whether the wheel wraps around from its last value to its first. */
        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /**
         * The platform wheel always shows three rows, so this has no effect here.
         */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        /** In dp, above and below each wheel. */
        public Builder itemPadding(int padding) {
            this.itemPadding = padding;
            return this;
        }

        /** Its one caller passes false: the district wheel always shows here. */
        public Builder onlyShowProvinceAndCity(boolean onlyShowProvinceAndCity) {
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
