/*
 * Builds and submits a vision health record form. On load it fetches the saved record with a GET
 * to /api/visualHealthRecord, parses it into an ArchiversBean, shows each non-null value and
 * copies it into a matching String field. Some inputs are locked (the two parent spinners,
 * address, name, birth date and vision state). Edits arrive through spinner listeners,
 * SingleDialog and EvenNumbers dialogs that call back sing or Even with a type number, a date
 * picker, a city picker and a gallery upload. Those String fields are the only source for the
 * POST. The submit button validates them and asks for confirmation before posting. The isSubmit
 * flag decides whether leaving the screen asks first.
 */
package com.smart.tonglijia.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.smart.tonglijia.R;
import com.smart.tonglijia.application.StringContent;
import com.smart.tonglijia.base.MBaseActivity;
import com.smart.tonglijia.bean.ArchiversBean;
import com.smart.tonglijia.bean.LoginBean;
import com.smart.tonglijia.dialog.EvenNumbers;
import com.smart.tonglijia.dialog.FinishDialog_new;
import com.smart.tonglijia.dialog.SingleDialog;
import com.smart.tonglijia.http.HttpUtils;
import com.smart.tonglijia.utils.GlideEngine;
import com.smart.tonglijia.utils.DateUtils;
import com.smart.tonglijia.utils.LogUtil;
import com.smart.tonglijia.utils.ToastUtils;
import com.smart.tonglijia.utils.Utils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing both dialog callback interfaces lets each dialog built in onClick call back into
 * this activity. SingleDialog calls sing(type, data) and EvenNumbers calls Even(type, OD, OS). The
 * type number given at construction picks the branch in those methods.
 */
public class ArchivesActivityM extends MBaseActivity implements SingleDialog.singCallback, EvenNumbers.EvenCallBack {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.titleView)
    RelativeLayout titleView;
    /**
     * The selected position index is stored as text in dadMyopia. After a saved record sets it,
     * getUserData disables the spinner.
     */
    @BindView(R.id.sp_baba)
    Spinner spBaba;
    @BindView(R.id.sp_mama)
    Spinner spMama;
    @BindView(R.id.bt_rl_address)
    RelativeLayout btRlAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Data-source spinner: position 4 maps to an empty dataSource and any other position to its
     * index. showSubmitDialog rejects an empty value, so position 4 acts as "not chosen".
     */
    @BindView(R.id.sp_dataly)
    Spinner spDataly;
    @BindView(R.id.tv_sg)
    TextView tvSg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.sp_xingbie)
    Spinner spXingbie;
    @BindView(R.id.tv_nine)
    TextView tvNine;
    @BindView(R.id.nian)
    TextView nian;
    @BindView(R.id.tv_ten)
    TextView tvTen;
    @BindView(R.id.yue)
    TextView yue;
    @BindView(R.id.ri)
    TextView ri;
    @BindView(R.id.tv_sever)
    TextView tvSever;
    @BindView(R.id.sp_shifouzhengc)
    Spinner spShifouzhengc;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.biaoshi_tv1)
    TextView biaoshiTv1;
    @BindView(R.id.biaoshi_tv1_z)
    TextView biaoshiTv1Z;
    @BindView(R.id.biaoshi_tv1_y)
    TextView biaoshiTv1Y;
    @BindView(R.id.biaoshi_bt1)
    LinearLayout biaoshiBt1;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.biaoshi_tv2)
    TextView biaoshiTv2;
    @BindView(R.id.biaoshi_tv2_y)
    TextView biaoshiTv2Y;
    @BindView(R.id.biaoshi_tv2_z)
    TextView biaoshiTv2Z;
    @BindView(R.id.biaoshi_bt2)
    LinearLayout biaoshiBt2;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.biaoshi_tv3)
    TextView biaoshiTv3;
    @BindView(R.id.biaoshi_tv3_z)
    TextView biaoshiTv3Z;
    @BindView(R.id.biaoshi_tv3_y)
    TextView biaoshiTv3Y;
    @BindView(R.id.biaoshi_bt3)
    LinearLayout biaoshiBt3;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.biaoshi_tv4)
    TextView biaoshiTv4;
    @BindView(R.id.biaoshi_tv4_y)
    TextView biaoshiTv4Y;
    @BindView(R.id.biaoshi_tv4_z)
    TextView biaoshiTv4Z;
    @BindView(R.id.biaoshi_bt4)
    LinearLayout biaoshiBt4;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.biaoshi_tv5)
    TextView biaoshiTv5;
    @BindView(R.id.biaoshi_tv5_y)
    TextView biaoshiTv5Y;
    @BindView(R.id.biaoshi_tv5_z)
    TextView biaoshiTv5Z;
    @BindView(R.id.biaoshi_bt5)
    LinearLayout biaoshiBt5;
    @BindView(R.id.biaoshi_tv6)
    TextView biaoshiTv6;
    @BindView(R.id.biaoshi_tv6_y)
    TextView biaoshiTv6Y;
    @BindView(R.id.biaoshi_tv6_z)
    TextView biaoshiTv6Z;
    /**
     * A tap opens LookCodeActivityM; no form state is touched.
     */
    @BindView(R.id.shiliwufenbiao)
    TextView shiliwufenbiao;
    @BindView(R.id.biaoshi_bt7)
    LinearLayout biaoshiBt7;
    @BindView(R.id.biaoshi_tv7)
    TextView biaoshiTv7;
    @BindView(R.id.biaoshi_tv7_y)
    TextView biaoshiTv7Y;
    @BindView(R.id.biaoshi_bt8)
    LinearLayout biaoshiBt8;
    @BindView(R.id.biaoshi_tv8)
    TextView biaoshiTv8;
    @BindView(R.id.biaoshi_tv8_y)
    TextView biaoshiTv8Y;
    @BindView(R.id.biaoshi_tv8_z)
    TextView biaoshiTv8Z;
    @BindView(R.id.biaoshi_bt9)
    LinearLayout biaoshiBt9;
    @BindView(R.id.biaoshi_tv9)
    TextView biaoshiTv9;
    @BindView(R.id.biaoshi_tv9_y)
    TextView biaoshiTv9Y;
    @BindView(R.id.biaoshi_tv9_z)
    TextView biaoshiTv9Z;
    @BindView(R.id.biaoshi_bt10)
    LinearLayout biaoshiBt10;
    @BindView(R.id.biaoshi_tv10)
    TextView biaoshiTv10;
    @BindView(R.id.biaoshi_tv10_y)
    TextView biaoshiTv10Y;
    /**
     * Shows the optometry sheet image, loaded by Glide from either the saved record's URL or the
     * URL returned by a fresh upload.
     */
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * A tap starts requestMyPermissions, which opens the gallery only once both storage
     * permissions are granted.
     */
    @BindView(R.id.bt_shangchuangyanguandan)
    LinearLayout btShangchuangyanguandan;
    @BindView(R.id.biaoshi_bt11)
    LinearLayout biaoshiBt11;
    @BindView(R.id.biaoshi_tv11)
    TextView biaoshiTv11;
    @BindView(R.id.biaoshi_tv11_y)
    TextView biaoshiTv11Y;
    @BindView(R.id.bt_tijiao)
    Button btTijiao;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.back_rl)
    RelativeLayout backRl;
    @BindView(R.id.bt_rl_name)
    RelativeLayout btRlName;
    @BindView(R.id.bt_rl_suozaixuexiao)
    RelativeLayout btRlSuozaixuexiao;
    @BindView(R.id.bt_rl_age)
    RelativeLayout btRlAge;
    @BindView(R.id.bt_ll_chushengnianyue)
    LinearLayout btLlChushengnianyue;
    /**
     * A new dialog instance is created on every tap and stored here, replacing the previous one.
     * Only the latest dialog's callback is registered.
     */
    private SingleDialog singleDialog;
    private EvenNumbers evenNumbers;
    private LoginBean loginBean;
    /**
     * Each String field below holds the value Submit sends under the same key. It is filled either
     * from the loaded record or from a spinner, dialog or picker callback, and null means nothing
     * has been set yet.
     */
    private String dadMyopia;
    private String momMyopia;
    private String province;
    private String city;
    private String area;
    /**
     * Starts as null. The spinner listener sets it to "" for position 4 and to the index text
     * otherwise. Both null and "" fail validation in showSubmitDialog.
     */
    private String dataSource = null;
    private String dataDeail;
    private String name;
    private String age;
    private String bornDate;
    private String visionState;
    private String nakedRightEyeDegree;
    private String nakedLeftEyeDegree;
    private String visionCorrectRight;
    private String visionCorrectLeft;
    private String glassRightDiopter;
    private String glassLeftDiopter;
    private String glassRightAstigmatism;
    private String glassLeftAstigmatism;
    private String glassRightAxial;
    private String glassLeftAxial;
    private String visionCorrectPupillary;
    private String ocularAxisRight;
    private String ocularAxisLeft;
    private String visionLoadPositive;
    private String visionLoadNegative;
    private String nraPra;
    private String mediationRange;
    private Dialog dialog;
    /**
     * Holds the URL of the uploaded sheet, from the loaded record or the upload response. It is
     * sent by Submit but is not required by validation.
     */
    private String optometrySheetPic;

    @Override
    public int initLayout() {
        return R.layout.activity_arcjoves;
    }

    @Override
    public int StatusBar() {
        return 0;
    }


    @Override
    public void initData() {
        getUserData();

    }

    /**
     * Fills the form from the saved record. The HTTP callback is asynchronous, so the fields may
     * still be null if the user acts before it returns.
     */
    private void getUserData() {
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.getInstance().GET("/api/visualHealthRecord", params, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String msg, Object obj) {
                // Only code 0 fills the form. Any other code is ignored with no message, and the
                // form stays empty and editable.
                if (code == 0) {
                    JSONObject res = null;
                    try {
                        // The response object is turned into text, parsed as JSON and handed to
                        // Gson as text. A malformed body throws JSONException here, before any
                        // view changes, and the catch below swallows it.
                        res = new JSONObject(obj.toString());
                        Gson gson = new Gson();
                        bean = gson.fromJson(res.toString(), ArchiversBean.class);

                        if (bean.getDadMyopia() != null) {
                            // The stored integer is used directly as the spinner index. For
                            // example, 2 selects the third item and dadMyopia becomes "2". The
                            // spinner is then disabled, so the loaded value cannot be changed on
                            // this screen.
                            spBaba.setSelection(bean.getDadMyopia(), true);
                            dadMyopia = bean.getDadMyopia() + "";
                            spBaba.setEnabled(false);
                        }
                        if (bean.getMomMyopia() != null) {
                            spMama.setSelection(bean.getMomMyopia(), true);
                            momMyopia = bean.getMomMyopia() + "";
                            spMama.setEnabled(false);
                        }
                        // The three parts are concatenated with no separator, so A, B and C
                        // display as "ABC", whereas selectAddress shows "A-B-C". A null part would
                        // appear as the text "null", which is why each part is null-checked before
                        // the address is shown.
                        String dizhi = bean.getProvince() + bean.getCity() + bean.getArea();
                        province = bean.getProvince();
                        city = bean.getCity();
                        area = bean.getArea();
                        // only lock the address when the record actually contains one
                        if (province != null && city != null && area != null && !dizhi.equals("")) {
                            tvAddress.setText(dizhi);
                            btRlAddress.setEnabled(false);
                            tvAddress.setTextColor(ArchivesActivityM.this.getResources().getColor(R.color.hui));
                        }
                        if (bean.getDataSource() != null) {
                            // A saved data source does not carry over. The spinner moves to
                            // position 4 and the field is nulled, so the source must be chosen
                            // again before validation passes.
                            spDataly.setSelection(4, true);
                            dataSource = null;
                        }
                        if (bean.getDataDeail() != null) {
                            // The school text turns black but its row stays enabled, so the value
                            // can be replaced through the SingleDialog of type 1.
                            tvSg.setText(bean.getDataDeail());
                            dataDeail = bean.getDataDeail();
                            tvSg.setTextColor(ArchivesActivityM.this.getResources().getColor(R.color.black));

                        }
                        if (bean.getName() != null) {
                            tvName.setText(bean.getName());
                            name = bean.getName();
                            btRlName.setEnabled(false);
                            tvName.setTextColor(ArchivesActivityM.this.getResources().getColor(R.color.hui));

                        }
                        if (bean.getAge() != null) {
                            // Age is shown and mirrored without locking anything. It is recomputed
                            // only when a date is chosen in getDate.
                            tvAge.setText(bean.getAge());
                            age = bean.getAge();
                        }
                        if (bean.getBornDate() != null) {
                            nian.setText(bean.getBornDate());
                            bornDate = bean.getBornDate();
                            // Disabling the birth-date row keeps getDate from opening for a record
                            // that already has a birth date, so bornDate and age keep their loaded
                            // values.
                            btLlChushengnianyue.setEnabled(false);
                            nian.setTextColor(ArchivesActivityM.this.getResources().getColor(R.color.hui));

                        }
                        if (bean.getVisionState() != null) {
                            // Same index-based selection as the parent spinners. For example, a
                            // visionState of 1 selects the second item and stores "1".
                            spShifouzhengc.setSelection(bean.getVisionState(), true);
                            visionState = bean.getVisionState() + "";
                            spShifouzhengc.setEnabled(false);
                        }
                        if (bean.getNakedRightEyeDegree() != null) {
                            // The measurement fields from here on are shown and mirrored but left
                            // editable through their dialogs. Appending "" stores the getter's
                            // value as text.
                            biaoshiTv1Y.setText(bean.getNakedRightEyeDegree() + "");
                            nakedRightEyeDegree = bean.getNakedRightEyeDegree() + "";
                        }
                        if (bean.getNakedLeftEyeDegree() != null) {
                            biaoshiTv1Z.setText(bean.getNakedLeftEyeDegree() + "");
                            nakedLeftEyeDegree = bean.getNakedLeftEyeDegree() + "";
                        }
                        if (bean.getVisionCorrectRight() != null) {
                            biaoshiTv2Y.setText(bean.getVisionCorrectRight() + "");
                            visionCorrectRight = bean.getVisionCorrectRight() + "";
                        }
                        if (bean.getVisionCorrectLeft() != null) {
                            biaoshiTv2Z.setText(bean.getVisionCorrectLeft() + "");
                            visionCorrectLeft = bean.getVisionCorrectLeft() + "";
                        }
                        if (bean.getGlassRightDiopter() != null) {
                            biaoshiTv3Y.setText(bean.getGlassRightDiopter() + "");
                            glassRightDiopter = bean.getGlassRightDiopter() + "";
                        }
                        if (bean.getGlassLeftDiopter() != null) {
                            biaoshiTv3Z.setText(bean.getGlassLeftDiopter() + "");
                            glassLeftDiopter = bean.getGlassLeftDiopter() + "";
                        }
                        if (bean.getGlassRightAstigmatism() != null) {
                            biaoshiTv4Y.setText(bean.getGlassRightAstigmatism() + "");
                            glassRightAstigmatism = bean.getGlassRightAstigmatism() + "";
                        }
                        if (bean.getGlassLeftAstigmatism() != null) {
                            biaoshiTv4Z.setText(bean.getGlassLeftAstigmatism() + "");
                            glassLeftAstigmatism = bean.getGlassLeftAstigmatism() + "";
                        }
                        if (bean.getGlassRightAxial() != null) {
                            biaoshiTv5Y.setText(bean.getGlassRightAxial() + "");
                            glassRightAxial = bean.getGlassRightAxial() + "";
                        }
                        if (bean.getGlassLeftAxial() != null) {
                            biaoshiTv5Z.setText(bean.getGlassLeftAxial() + "");
                            glassLeftAxial = bean.getGlassLeftAxial() + "";
                        }
                        if (bean.getVisionCorrectPupillary() != null) {
                            biaoshiTv7Y.setText(bean.getVisionCorrectPupillary() + "");
                            visionCorrectPupillary = bean.getVisionCorrectPupillary() + "";
                        }
                        if (bean.getOcularAxisRight() != null) {
                            biaoshiTv8Y.setText(bean.getOcularAxisRight() + "");
                            ocularAxisRight = bean.getOcularAxisRight() + "";
                        }
                        if (bean.getOcularAxisLeft() != null) {
                            biaoshiTv8Z.setText(bean.getOcularAxisLeft() + "");
                            ocularAxisLeft = bean.getOcularAxisLeft() + "";
                        }
                        if (bean.getVisionLoadPositive() != null) {
                            biaoshiTv9Y.setText(bean.getVisionLoadPositive() + "");
                            // Assigned without conversion because these getters already return
                            // String.
                            visionLoadPositive = bean.getVisionLoadPositive();
                        }
                        if (bean.getVisionLoadNegative() != null) {
                            biaoshiTv9Z.setText(bean.getVisionLoadNegative() + "");
                            visionLoadNegative = bean.getVisionLoadNegative();
                        }
                        if (bean.getNraPra() != null) {
                            biaoshiTv10Y.setText(bean.getNraPra() + "");
                            nraPra = bean.getNraPra();
                        }
                        if (bean.getMediationRange() != null) {
                            biaoshiTv11Y.setText(bean.getMediationRange() + "");
                            mediationRange = bean.getMediationRange();
                        }
                        if (bean.getOptometrySheetPic() != null) {
                            optometrySheetPic = bean.getOptometrySheetPic() + "";
                            // Glide fetches the stored URL into iv. Keeping the URL in
                            // optometrySheetPic means a resubmit sends it again even without a new
                            // upload.
                            Glide.with(ArchivesActivityM.this).load(optometrySheetPic).into(iv);
                        }
                        // This runs after the nraPra block, so when both exist the label shows
                        // "nra/pra", e.g. "2.0" and "-1.5" give "2.0/-1.5". The nraPra field still
                        // keeps its own loaded value, and Submit sends all three.
                        if (bean.getNra() != null && bean.getPra() != null) {
                            biaoshiTv10Y.setText(bean.getNra() + "/" + bean.getPra());
                            nra = bean.getNra();
                            pra = bean.getPra();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }
        });
    }

    @Override
    public void initView() {
        // Sets the title and shows the right-hand label that opens the input instructions through
        // onClick.
        tvTitle.setText("视觉档案");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("录入说明");
        // Each listener rewrites its field whenever the selection changes, including changes made
        // by setSelection in getUserData. The stored value is always the position index as text.
        spBaba.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dadMyopia = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spMama.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                momMyopia = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spDataly.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 4 becomes "" so validation treats it as empty. For example, position 2
                // yields "2", while position 4 yields "".
                if (position == 4) {
                    dataSource = "";
                } else {
                    dataSource = position + "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spShifouzhengc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                visionState = position + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills every @BindView field and wires the @OnClick method. Any code that
        // reads those fields relies on this binding having run.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_right, R.id.bt_rl_address, R.id.biaoshi_bt1, R.id.biaoshi_bt2,
            R.id.biaoshi_bt3, R.id.biaoshi_bt4, R.id.biaoshi_bt5, R.id.biaoshi_bt6, R.id.biaoshi_bt7, R.id.biaoshi_bt8,
            R.id.biaoshi_bt9, R.id.biaoshi_bt10, R.id.bt_shangchuangyanguandan,
            R.id.biaoshi_bt11, R.id.bt_tijiao, R.id.shiliwufenbiao, R.id.iv_back,
            R.id.back_rl, R.id.bt_rl_name, R.id.bt_rl_suozaixuexiao, R.id.bt_rl_age, R.id.bt_ll_chushengnianyue})
    public void onClick(View v) {
        // Routes each bound view id to its action. Dialog-backed rows build a fresh dialog, show
        // it and register this activity as the callback.
        switch (v.getId()) {
            case R.id.shiliwufenbiao:
                startActivity(new Intent(ArchivesActivityM.this, LookCodeActivityM.class));
                break;
            case R.id.back_rl:
            case R.id.iv_back:
                // While isSubmit is false, leaving asks for confirmation through showFinishDialog.
                // After a successful POST it finishes directly.
                if (!isSubmit) {
                    showFinishDialog();
                } else {
                    finish();
                }

                break;
            case R.id.tv_right:
                Intent intent = new Intent(ArchivesActivityM.this, UserAgreementActivityM.class);
                // Passes "type" with value "0" to UserAgreementActivityM.
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.bt_rl_address:
                selectAddress();
                break;
            case R.id.biaoshi_bt1:
                // Type 4 comes back through Even and fills the naked-eye pair. The first label is
                // the OD (right) column and the second the OS (left) column.
                evenNumbers = new EvenNumbers(this, 4, "裸眼视力", "右眼", "左眼");
                evenNumbers.show();
                evenNumbers.setEvenCallBack(this);
                break;
            case R.id.biaoshi_bt2:
                evenNumbers = new EvenNumbers(this, 5, "矫正视力", "右眼", "左眼");
                evenNumbers.show();
                evenNumbers.setEvenCallBack(this);
                break;
            case R.id.biaoshi_bt3:
                evenNumbers = new EvenNumbers(this, 6, "球镜", "右眼", "左眼");
                evenNumbers.show();
                evenNumbers.setEvenCallBack(this);
                break;
            case R.id.biaoshi_bt4:
                evenNumbers = new EvenNumbers(this, 7, "柱镜", "右眼", "左眼");
                evenNumbers.show();
                evenNumbers.setEvenCallBack(this);
                break;
            case R.id.biaoshi_bt5:
                evenNumbers = new EvenNumbers(this, 8, "轴位", "右眼", "左眼");
                evenNumbers.show();
                evenNumbers.setEvenCallBack(this);
                break;
            case R.id.biaoshi_bt7:
                // Type 4 on a SingleDialog returns through sing and fills visionCorrectPupillary.
                // It is separate from Even's type 4.
                singleDialog = new SingleDialog(this, 4, "瞳距");
                singleDialog.show();
                singleDialog.setSingCallback(this);
                break;
            case R.id.biaoshi_bt8:
                evenNumbers = new EvenNumbers(this, 9, "眼轴长度", "右眼", "左眼");
                evenNumbers.show();
                evenNumbers.setEvenCallBack(this);
                break;
            case R.id.biaoshi_bt9:
                evenNumbers = new EvenNumbers(this, 10, "远视力1.0载荷量", "正载荷", "负载荷");
                evenNumbers.show();
                evenNumbers.setEvenCallBack(this);
                break;
            case R.id.biaoshi_bt10:
                // Type 11 goes to Even, which sets nra and pra rather than nraPra.
                evenNumbers = new EvenNumbers(this, 11, "NRA/PRA", "NRA", "PRA");
                evenNumbers.show();
                evenNumbers.setEvenCallBack(this);
                break;
            case R.id.biaoshi_bt11:
                // Type 11 on a SingleDialog returns through sing and fills mediationRange.
                singleDialog = new SingleDialog(this, 11, "调节幅度");
                singleDialog.show();
                singleDialog.setSingCallback(this);
                break;
            case R.id.bt_tijiao:
                // Submission goes through validation and a confirmation dialog before Submit is
                // called.
                showSubmitDialog();
                break;
            case R.id.bt_rl_name:
                singleDialog = new SingleDialog(this, 2, "姓名");
                singleDialog.show();
                singleDialog.setSingCallback(this);
                break;
            case R.id.bt_ll_chushengnianyue:
                getDate();
                break;
            case R.id.bt_rl_suozaixuexiao:
                // Type 1 returns through sing and sets dataDeail, the value the school check in
                // showSubmitDialog requires.
                singleDialog = new SingleDialog(this, 1, "所在学校");

                singleDialog.show();
                singleDialog.setSingCallback(this);
                break;
            case R.id.bt_shangchuangyanguandan:
                // The gallery opens only after storage permission is confirmed or granted.
                requestMyPermissions();
                break;
        }
    }

    /**
     * Every field is sent, including ones still null. Optional measurements left blank go out as
     * null values. nraPra, nra and pra are all sent; nra/pra come from the loaded record or the
     * two-value dialog.
     */
    private void Submit() {
        // Keys match the names the GET record uses. For example, a field still null after a
        // partial load is put into the map as null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("dadMyopia", dadMyopia);
        params.put("momMyopia", momMyopia);
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("dataSource", dataSource);
        params.put("dataDeail", dataDeail);
        params.put("name", name);
        params.put("age", age);
        params.put("bornDate", bornDate);
        params.put("visionState", visionState);
        params.put("nakedRightEyeDegree", nakedRightEyeDegree);
        params.put("nakedLeftEyeDegree", nakedLeftEyeDegree);
        params.put("glassRightDiopter", glassRightDiopter);
        params.put("glassRightAstigmatism", glassRightAstigmatism);
        params.put("glassRightAxial", glassRightAxial);
        params.put("glassLeftDiopter", glassLeftDiopter);
        params.put("glassLeftAstigmatism", glassLeftAstigmatism);
        params.put("glassLeftAxial", glassLeftAxial);
        params.put("visionCorrectRight", visionCorrectRight);
        params.put("visionCorrectLeft", visionCorrectLeft);
        params.put("visionCorrectPupillary", visionCorrectPupillary);
        params.put("ocularAxisRight", ocularAxisRight);
        params.put("optometrySheetPic", optometrySheetPic);
        params.put("ocularAxisLeft", ocularAxisLeft);
        params.put("visionLoadPositive", visionLoadPositive);
        params.put("visionLoadNegative", visionLoadNegative);
        params.put("nraPra", nraPra);
        params.put("nra", nra);
        params.put("pra", pra);
        params.put("mediationRange", mediationRange);
        HttpUtils.getInstance().POST("/api/visualHealthRecord", params, new HttpUtils.CallBack() {
            @Override
            public void onCallback(int code, String msg, Object obj) {
                // On code 0, isSubmit becomes true so back exits without a prompt. The data-source
                // spinner and field reset to "not chosen", so a second submit needs the source
                // picked again.
                if (code == 0) {
                    isSubmit = true;
                    ToastUtils.showCenter("提交成功");
                    spDataly.setSelection(4, true);
                    dataSource = "";
                } else {
                    // On failure the server message is shown and isSubmit stays false, so leaving
                    // still asks for confirmation.
                    ToastUtils.showCenter(msg);
                    isSubmit = false;
                }
            }
        });
    }

    private void upIving() {
        // Opens the image gallery for one to nine images with preview and compression. The result
        // returns to onActivityResult under StringContent.REQUEST_CODE_ONE.
        PictureSelector.create(ArchivesActivityM.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(9)
                .minSelectNum(1)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .compress(true)
                .forResult(StringContent.REQUEST_CODE_ONE);
    }

    private void showFinishDialog() {
        // Only pos 1 finishes the activity. Any other answer just closes the dialog and keeps the
        // unsaved form.
        FinishDialog_new finishDialog = new FinishDialog_new(this, "资料未提交，是否退出");
        finishDialog.show();
        finishDialog.setFinishCallBack(new FinishDialog_new.FinishCallBack() {
            @Override
            public void finishdialog(int pos) {
                finishDialog.dismiss();
                if (pos == 1) {
                    finish();
                }
            }
        });
    }

    private void showSubmitDialog() {
        // Checks the required fields in a fixed order and shows a toast for the first one missing,
        // then stops. Later fields are not reported until earlier ones are filled.
        try {
            if (dadMyopia == null || dadMyopia.isEmpty()) {
                ToastUtils.showCenter("爸爸视力不能为空");
                return;
            } else if (momMyopia == null || momMyopia.isEmpty()) {
                ToastUtils.showCenter("妈妈视力不能为空");
                return;
            } else if (dataSource == null || dataSource.isEmpty() || dataSource.equals("")) {
                ToastUtils.showCenter("数据来源不能为空");
                return;
            } else if (visionState == null || visionState.isEmpty()) {
                ToastUtils.showCenter("视力状况不能为空");
                return;
            } else if (province == null || city == null || area == null || province.isEmpty() || city.isEmpty() || area.isEmpty()) {
                ToastUtils.showCenter("所在区域地址不能为空");
                return;
            } else if (dataDeail == null || dataDeail.isEmpty()) {
                ToastUtils.showCenter("所在学校不能为空");
                return;

            } else if (name == null || name.isEmpty()) {
                ToastUtils.showCenter("姓名不能为空");
                return;
            } else if (age == null || age.isEmpty()) {
                ToastUtils.showCenter("出生和年龄为空");
                return;
            } else if (nakedRightEyeDegree == null || nakedRightEyeDegree.isEmpty() || nakedLeftEyeDegree == null || nakedLeftEyeDegree.isEmpty()) {
                ToastUtils.showCenter("裸眼视力不能为空");
                return;
            } else if (visionCorrectRight == null || visionCorrectRight.isEmpty() || visionCorrectLeft == null || visionCorrectLeft.isEmpty()) {
                ToastUtils.showCenter("矫正视力不能为空");
                return;
            } else if (glassRightDiopter == null || glassRightDiopter.isEmpty() || glassLeftDiopter == null || glassLeftDiopter.isEmpty()) {
                ToastUtils.showCenter("球镜不能为空");
                return;
            } else if (glassRightAstigmatism == null || glassRightAstigmatism.isEmpty() || glassLeftAstigmatism == null || glassLeftAstigmatism.isEmpty()) {
                ToastUtils.showCenter("柱镜不能为空");
                return;
            } else if (glassRightAxial == null || glassRightAxial.isEmpty() || glassLeftAxial == null || glassLeftAxial.isEmpty()) {
                ToastUtils.showCenter("轴位不能为空");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showCenter("*数据不能为空");
            return;
        }
        // Validation passed. Only pos 1 in this confirmation dialog leads to Submit.
        FinishDialog_new finishDialog = new FinishDialog_new(this, "确定后提交档案");
        finishDialog.show();
        finishDialog.setFinishCallBack(new FinishDialog_new.FinishCallBack() {
            @Override
            public void finishdialog(int pos) {
                finishDialog.dismiss();
                if (pos == 1) {
                    Submit();

                }
            }
        });
    }

    /**
     * 学校 姓名 年龄 等单值输入的回调
     */
    @Override
    public void sing(int type, String data) {
        // Each type number matches the one given to the SingleDialog that produced the value. The
        // field and its label are updated together so what is shown matches what Submit sends.
        switch (type) {
            case 1:
                dataDeail = data;
                tvSg.setText(data);
                break;
            case 2:
                name = data;
                tvName.setText(data);
                break;
            case 3:
                age = data;
                tvAge.setText(data);
                break;
            case 4:
                visionCorrectPupillary = data;
                biaoshiTv7Y.setText(data);
                break;
            case 10:
                nraPra = data;
                biaoshiTv10Y.setText(data);
                break;
            case 11:
                mediationRange = data;
                biaoshiTv11Y.setText(data);
                break;
        }
    }

    //双参数回调的值
    private String nra, pra;

    /**
     * 裸眼视力 等回调
     */
    @Override
    public void Even(int type, String OD, String OS) {
        // OD is the first value and OS the second, matching the column labels given when each
        // EvenNumbers was built in onClick. Each case writes both label views and both fields.
        switch (type) {
            case 4:
                biaoshiTv1Y.setText(OD);
                biaoshiTv1Z.setText(OS);
                nakedRightEyeDegree = OD;
                nakedLeftEyeDegree = OS;
                break;
            case 5:
                biaoshiTv2Y.setText(OD);
                biaoshiTv2Z.setText(OS);
                visionCorrectRight = OD;
                visionCorrectLeft = OS;
                break;
            case 6:
                biaoshiTv3Y.setText(OD);
                biaoshiTv3Z.setText(OS);
                glassRightDiopter = OD;
                glassLeftDiopter = OS;
                break;
            case 7:
                biaoshiTv4Y.setText(OD);
                biaoshiTv4Z.setText(OS);
                glassRightAstigmatism = OD;
                glassLeftAstigmatism = OS;

                break;
            case 8:
                biaoshiTv5Y.setText(OD);
                biaoshiTv5Z.setText(OS);
                glassRightAxial = OD;
                glassLeftAxial = OS;
                break;
            case 9:
                biaoshiTv8Y.setText(OD);
                biaoshiTv8Z.setText(OS);
                ocularAxisRight = OD;
                ocularAxisLeft = OS;
                break;
            case 10:
                biaoshiTv9Y.setText(OD);
                biaoshiTv9Z.setText(OS);
                visionLoadPositive = OD;
                visionLoadNegative = OS;
                break;
            case 11:
                // NRA and PRA are kept as separate fields, and the label joins them with a slash,
                // e.g. "1.5" and "-2.0" show as "1.5/-2.0".
                nra = OD;
                pra = OS;
                biaoshiTv10Y.setText(OD + "/" + OS);
                break;
        }
    }

    /**
     * 选择出生日期
     */
    private void getDate() {
        // Builds a dialog around a DatePicker with the calendar view hidden. Confirming stores the
        // date and derives the age.
        AlertDialog.Builder builder = new AlertDialog.Builder(ArchivesActivityM.this);
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.diglog_date, null);
        final DatePicker datePicker = linearLayout
                .findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        builder.setView(linearLayout);
        builder.setTitle("选择出生日期");
        builder.setPositiveButton("确 定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                int year = datePicker.getYear();
                // DatePicker months are zero-based, so one is added. For example, a picked March 7
                // 2015 gives getMonth() 2 and the text "2015-3-7", with no zero padding.
                int month = datePicker.getMonth() + 1;

                int day = datePicker.getDayOfMonth();
                nian.setText(year + "-" + month + "-" + day);
                bornDate = year + "-" + month + "-" + day;
                // The unpadded text still parses with "yyyy-MM-dd" because '-' separates the
                // numeric fields, so "2015-3-7" becomes that date. Age is whatever
                // DateUtils.getAgeFromBirthTime returns for it, as text. If parsing fails, the
                // date is kept but age stays as it was.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = simpleDateFormat.parse(bornDate);
                    age=DateUtils.getAgeFromBirthTime(date)+"";
                    tvAge.setText(age);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Here dialog is the DialogInterface parameter of this listener, not the
                // activity's field.
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取 消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.cancel();
            }
        });
        AlertDialog dialog = builder.create();

        dialog.show();

    }

    private void selectAddress() {
        // The wheel starts at a fixed province, city and district, and only the province wheel
        // wraps around. The three-level mode is on, so all three parts are returned.
        CityPicker cityPicker = new CityPicker.Builder(ArchivesActivityM.this)
                .textSize(14)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province("广东省")
                .city("深圳市")
                .district("龙岗区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();

        cityPicker.show();
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                province = citySelected[0];
                //城市
                city = citySelected[1];
                //区县
                area = citySelected[2];
                String code = citySelected[3];
                // The label shows trimmed parts joined by "-", but the fields keep the untrimmed
                // text that Submit sends.
                tvAddress.setText(province.trim() + "-" + city.trim() + "-" + area.trim());
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Acts on the first back-key event only. Auto-repeat events are skipped, so holding the
        // key cannot open several exit dialogs.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            if (!isSubmit) {
                showFinishDialog();
            } else {
                finish();
            }
        }

        // The method returns false for every key, back included.
        return false;

    }

    /**
     * The last record parsed by getUserData, kept after its values have been copied into the
     * String fields.
     */
    private ArchiversBean bean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        // REQUEST_CODE_ONE is the request code used in upIving. The gallery allows up to 9 images,
        // but only the first one selected is uploaded.
        if (requestCode == StringContent.REQUEST_CODE_ONE) {
            List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
            if (select != null) {
                // The upload is started from a new thread. The callback replaces the sheet URL and
                // the preview.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        List<File> files = new ArrayList<>();
                        File file0 = new File(select.get(0).getPath());
                        files.add(file0);
                        HttpUtils.getInstance().uploadImage(file0, "/api/upload", new HttpUtils.CallBack() {
                            @Override
                            public void onCallback(int code, String msg, Object obj) {
                                // A non-zero code shows the server message and leaves the previous
                                // sheet URL and image unchanged.
                                if (code != 0) {
                                    ToastUtils.showCenter(msg);
                                    return;
                                }
                                // The response object is cast to a String and used as the image
                                // URL, both for display and for the optometrySheetPic key in
                                // Submit.
                                String url = (String) obj;
                                optometrySheetPic = url;
                                Glide.with(ArchivesActivityM.this).load(url).into(iv);

                            }
                        });
                    }
                }).start();
            }
        }

    }

    private void requestMyPermissions() {
        // Both storage permissions must be granted before the gallery opens.
        String[] myPermission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (Utils.checkPermissionAllGranted(myPermission, this)) {
            //方法是有权限执行的
            upIving();
        } else {
            // The request code 10000 must match the check in onRequestPermissionsResult, or the
            // gallery will not open after the user grants access.
            ActivityCompat.requestPermissions(this, myPermission, 10000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10000) {
            // Starts as true and flips on the first denied entry. For example, results {GRANTED,
            // DENIED} give false, and an empty results array leaves it true.
            boolean allGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                LogUtil.e("权限都授权了");
                upIving();
            } else {
                ToastUtils.showCenter("权限拒绝");
            }
        }
    }

    /**
     * False until a POST returns code 0, and set back to false if a later POST fails. Edits made
     * after a success do not reset it.
     */
    private boolean isSubmit = false;
}
