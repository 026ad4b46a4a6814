/*
 * Shows a two-way converter between a Bs amount and a dollar amount, using a rate read from
 * preferences. Each field has a TextWatcher that parses its text, converts it and writes the
 * result into the other field. While writing, it detaches the other field's watcher so the two
 * never trigger each other. Focus changes and clicks highlight whichever side is active. The
 * screen also reacts to admin-approval, network and GPS changes.
 */
package com.obvivio.ui.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obvivio.R;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.utils.CleverTapUtils;
import com.obvivio.driver.utils.DecimalDigitsInputFilter;
import com.obvivio.utils.Utils;

public class ExchangeActivity extends BaseActivity {
    private ExchangeActivity activity;

    private LinearLayoutCompat contentExchangeBs, contentExchangeDollar;

    private EditText exchangeRateBs, exchangeRateDollar;

    /**
     * dollarExchange and bsExchange hold the last converted amounts and exchange holds the rate.
     * The defaults apply only until onCreate loads the stored rate.
     */
    private double dollarExchange = 1.00, bsExchange = 0.00, exchange = 1.00;

    private TextWatcher watcherBs, watcherDollar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange);
        initToolBar();
        setTitleOnToolbar(getString(R.string.text_exchange_title));
        activity = this;

        contentExchangeBs = findViewById(R.id.contentExchangeBs);
        contentExchangeDollar = findViewById(R.id.contentExchangeDollar);
        exchangeRateBs = findViewById(R.id.exchangeRateBs);
        exchangeRateDollar = findViewById(R.id.exchangeRateDollar);
        exchangeRateBs.setOnClickListener(this);
        exchangeRateDollar.setOnClickListener(this);
        contentExchangeDollar.setOnClickListener(this);
        contentExchangeBs.setOnClickListener(this);

        exchangeRateBs.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                contentExchangeDollar.setBackground(AppCompatResources.getDrawable(this, R.drawable.bg_gray_light_rectangle));
                contentExchangeBs.setBackground(AppCompatResources.getDrawable(this, R.drawable.bg_gray_light_select_rectangle_bcv));
            }
        });

        exchangeRateDollar.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                contentExchangeBs.setBackground(AppCompatResources.getDrawable(this, R.drawable.bg_gray_light_rectangle));
                contentExchangeDollar.setBackground(AppCompatResources.getDrawable(this, R.drawable.bg_gray_light_select_rectangle_bcv));
            }
        });

        watcherBs = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Commas become dots so input typed with a decimal comma parses; e.g. "36,50"
                    // with exchange 36.5 gives dollarExchange 36.5 / 36.5 = 1.0.
                    String editable = s.toString().replaceAll(",", ".");

                    // A lone "." is checked for explicitly, so it sets the dollar side to 0
                    // instead of throwing. Empty or non-positive input also yields 0.
                    if (!editable.isEmpty() && !editable.equals(".") && Double.parseDouble(editable) > 0) {
                        dollarExchange = Double.parseDouble(editable) / exchange;
                    } else {
                        dollarExchange = 0.00;
                    }

                    // The dollar watcher is detached around setText; otherwise writing the dollar
                    // field would fire it, rewrite this Bs field and recurse.
                    exchangeRateDollar.removeTextChangedListener(watcherDollar);
                    exchangeRateDollar.setText(Utils.twoDigitString(dollarExchange));
                    exchangeRateDollar.addTextChangedListener(watcherDollar);

                } catch (NumberFormatException e) {
                    // incomplete number; leave the other field unchanged
                }

            }
        };

        watcherDollar = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String editable = s.toString().replaceAll(",", ".");

                    // Unlike the Bs watcher, a lone "." here is not checked, so parseDouble throws
                    // and the catch leaves the Bs field as it was.
                    if (!editable.isEmpty() && Double.parseDouble(editable) > 0) {
                        bsExchange = Utils.conversionRateBcv(Double.parseDouble(editable),
                                exchange);
                    } else {
                        bsExchange = 0.00;
                    }

                    // The Bs watcher is detached so this write does not convert back into the
                    // dollar field.
                    exchangeRateBs.removeTextChangedListener(watcherBs);
                    exchangeRateBs.setText(Utils.twoDigitString(bsExchange));
                    exchangeRateBs.addTextChangedListener(watcherBs);

                } catch (NumberFormatException e) {
                    // incomplete number; leave the other field unchanged
                }

            }
        };

        exchangeRateBs.addTextChangedListener(watcherBs);
        exchangeRateDollar.addTextChangedListener(watcherDollar);
        // The rate is read before the initial setText calls below, because those calls fire the
        // watchers and they must convert with the real rate rather than the default 1.00.
        exchange = preferenceHelper.getRateBCV();
        bsExchange = exchange;

        // This write fires watcherDollar, which fills the Bs field from 1.00 dollar. The next line
        // then writes the rate itself into the Bs field, and watcherBs sets the dollar side to
        // exchange / exchange = 1.
        exchangeRateDollar.setText(Utils.twoDigitString(dollarExchange));
        exchangeRateBs.setText(Utils.twoDigitString(exchange));

        // The filters are installed after the initial values are written, so they constrain only
        // later edits.
        exchangeRateDollar.setFilters(new InputFilter[] { new DecimalDigitsInputFilter(10,2) });
        exchangeRateBs.setFilters(new InputFilter[] { new DecimalDigitsInputFilter(10,2) });

        // Logs one presentation event per onCreate, tagged with the current trip.
        CleverTapUtils.eventAction(this,"Exchange_Rate_Presented", CurrentTrip.Companion.getInstance(), preferenceHelper,
                null, null, null, false, false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listeners are registered on each resume, and their callbacks are handled further
        // down.
        setAdminApprovedListener(this);
        setConnectivityListener(this);
    }

    @Override
    public void goWithBackArrow() {
        onBackPressed();
    }

    /**
     * Repeats the focus highlighting on tap, since a focus listener does not fire again when the
     * field already has focus. It also covers taps on the container around each field.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contentExchangeBs:
            case R.id.exchangeRateBs:
                contentExchangeDollar.setBackground(AppCompatResources.getDrawable(this, R.drawable.bg_gray_light_rectangle));
                contentExchangeBs.setBackground(AppCompatResources.getDrawable(this, R.drawable.bg_gray_light_select_rectangle_bcv));

                break;

            case R.id.contentExchangeDollar:
            case R.id.exchangeRateDollar:
                contentExchangeBs.setBackground(AppCompatResources.getDrawable(this, R.drawable.bg_gray_light_rectangle));
                contentExchangeDollar.setBackground(AppCompatResources.getDrawable(this, R.drawable.bg_gray_light_select_rectangle_bcv));
                break;

        }
    }

    @Override
    public void onAdminApproved() {
        goWithAdminApproved();
    }

    @Override
    public void onAdminDeclined() {
        goWithAdminDecline();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Regaining the connection closes the internet dialog, and losing it shows the
        // no-connection sheet.
        if(isConnected) {
            closedEnableDialogInternet(false);
        } else {
            //otherwise, show error
            showNoConnectionBottomSheetDialog();
        }
    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    public void onGpsConnectionChanged(boolean isConnected) {
        // Mirrors the network handler for GPS: the GPS dialog is closed or opened according to the
        // new state.
        if(isConnected) {
            closedEnableDialogGps();
        } else {
            openGpsDialog();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation runs after super.onBackPressed, so both the toolbar arrow and the
        // system back button leave with it.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);

    }

    /**
     * A null title keeps the current toolbar text. The icon routes to onBackPressed, so it gets
     * the same slide-out animation.
     */
    protected void initToolBar(String title) {
        TextView  tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        ImageView ivToolbarIcon  = findViewById(R.id.ivToolbarIcon);
        if (title != null) {
            tvToolbarTitle.setText(title);
        }
        ivToolbarIcon.setOnClickListener(v -> onBackPressed());
    }

}
