/*
 * Shows the signed-in user's profile, lets them edit it and hands the edits to a presenter as an
 * UpdateProfile. onCreateView inflates the day or night layout, binds the views, opens Realm and
 * starts the presenter. Each onResume asks the presenter for the profile, which comes back through
 * setProfileDetails and fills the fields; setCountryCodes supplies the lists for the country code
 * and country pickers. Text watchers keep one validity flag per checked field and enable the
 * submit button only while all six pass. ocSubmit turns the display values (gender words,
 * "[Select]", federal territory names) back into the stored form, and the chosen interests are
 * kept in a list the interest adapter edits through addInterestList and removeInterestList.
 */
package com.veltabex.thestarmobile.ui.profile.manageprofile;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.CountryCode;
import com.veltabex.thestarmobile.network.model.CountryCodesJson;
import com.veltabex.thestarmobile.network.model.manageprofile.Interest;
import com.veltabex.thestarmobile.network.model.manageprofile.ProfileResponse;
import com.veltabex.thestarmobile.network.model.manageprofile.UpdateProfile;
import com.veltabex.thestarmobile.ui.adapter.InterestAdapter;

import gooogle.base.BaseFragment;
import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import gooogle.analytics.ValidationUtils;
import gooogle.analytics.AppUtils;

import gooogle.migration.AppStore;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ManageProfileFragment extends BaseFragment implements ManageProfileContract.ManageProfileScreen {
    private static final String LOG_TAG = ManageProfileFragment.class.getSimpleName();

    /**
     * Error labels under the validated fields; each watcher shows or hides only its own label, and
     * the first name, last name and mobile number watchers also pick which message it shows.
     */
    @BindView(R.id.errorFN)
    TextView errorFN;
    @BindView(R.id.errorLN)
    TextView errorLN;
    @BindView(R.id.errorIC)
    TextView errorIC;
    @BindView(R.id.errorMobileNo)
    TextView errorMobileNo;
    @BindView(R.id.errorAddress)
    TextView errorAddress;
    @BindView(R.id.errorPostalCode)
    TextView errorPostalCode;

    /**
     * Country codes from the presenter, null until setCountryCodes runs; its order is also the
     * order of the country code picker items, which CountryCodeClickListener relies on.
     */
    List<CountryCode> countryCodes;

    @BindView(R.id.bSubmitMP)
    Button bSubmitMP;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.nScrollView)
    NestedScrollView nScrollView;
    @BindView(R.id.rvInterest)
    RecyclerView rvInterest;
    @BindView(R.id.etEmail)
    TextView etEmail;
    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.etLastName)
    EditText etLastName;
    @BindView(R.id.etIcNo)
    EditText etIcNo;
    @BindView(R.id.etMobileNo)
    EditText etMobileNo;
    @BindView(R.id.tvDOB)
    TextView tvDOB;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.country)
    TextView country;
    @BindView(R.id.etAddress)
    EditText etAddress;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.etPostalCode)
    EditText etPostalCode;
    @BindView(R.id.tvCountryCode)
    TextView tvCountryCode;
    @BindView(R.id.cbOption)
    CheckBox cbOption;
    @BindView(R.id.fnTitle)
    TextView fnTitle;
    @BindView(R.id.lnTitle)
    TextView lnTitle;
    @BindView(R.id.mobileNoTitle)
    TextView mobileNoTitle;
    @BindView(R.id.emailTitle)
    TextView emailTitle;

    @BindView(R.id.ibBack)
    ImageButton ibBack;

    @BindView(R.id.llInterUni)
    LinearLayout llInterUni;
    @BindView(R.id.tvInterUniTitle)
    TextView tvInterUniTitle;
    @BindView(R.id.tvInterUniScore)
    TextView tvInterUniScore;
    @BindView(R.id.tvInterUniRank)
    TextView tvInterUniRank;

    /**
     * Interests the user has chosen; getInterestFlag reads it at submit time to build the 0/1 flag
     * for each interest id.
     */
    private ArrayList<Interest> interests = new ArrayList<>();

    private ManageProfileContract.ManageProfileActions presenter;
    /**
     * Date of birth as sent to the server, kept apart from the friendlier text in tvDOB.
     */
    private String dateOfBirth;
    private View rootView;
    private Unbinder unbinder;
    private Realm realm;

    /**
     * All false until each field's watcher first runs. setProfileDetails fills the fields with
     * setText, which fires the watchers, so loading a profile recomputes these; a watched field
     * never filled keeps its flag false and the submit button disabled.
     */
    private boolean firstNameValid = false;
    private boolean lastNameValid = false;
    private boolean mobileNoValid = false;
    private boolean icNoValid = false;
    private boolean addressValid = false;
    private boolean postalCodeValid = false;


    public ManageProfileFragment() { }

    /**
     * The arguments bundle is empty; the screen gets its data from the presenter, not from
     * arguments.
     */
    public static ManageProfileFragment newInstance() {
        ManageProfileFragment fragment = new ManageProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @SuppressLint("SimpleDateFormat")
    private void setDateOfBirth(String dob) {
        try {
            // Stored before parsing, so if the text does not parse, the raw string is still what
            // ocSubmit sends while tvDOB keeps its old text.
            dateOfBirth = dob;
            // The parse accepts single-digit months and days, so the unpadded strings built by
            // onDateSet parse as well.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dob);
            tvDOB.setText(getDisplayFormattedDate(date));
        } catch (ParseException e) {
            Log.e(LOG_TAG, "Failed to change date format", e);
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String getDisplayFormattedDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        int day = cal.get(Calendar.DAY_OF_MONTH);

        // 11th .. 18th
        if (day > 10 && day < 19) {
            // Days 11 to 13 end in 1, 2 and 3 but take "th"; this check runs before the switch, so
            // day 12 gives "12th", not "12nd".
            return new SimpleDateFormat("d'th' MMMM yyyy").format(date);
        }

        // 1st, 21st, 31st
        // 3rd, 23rd
        switch (day % 10) {
            // Picks the suffix by last digit: day 23 gives 23 % 10 = 3, so "23rd"; day 31 gives
            // "31st"; day 20 falls to the default "th".
            case 1:
                return new SimpleDateFormat("d'st' MMMM yyyy").format(date);
            case 2:
                return new SimpleDateFormat("d'nd' MMMM yyyy").format(date);
            case 3:
                return new SimpleDateFormat("d'rd' MMMM yyyy").format(date);
            default:
                return new SimpleDateFormat("d'th' MMMM yyyy").format(date);
        }
    }

    @Override
    public void setPresenter(ManageProfileContract.ManageProfileActions presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Night mode is chosen by swapping the whole layout, so both layouts must hold every view
        // id bound above.
        int nightMode = AppStore.ThemePrefs.isNightMode(getContext())? R.layout.fragment_manage_profile_nightmode: R.layout.fragment_manage_profile;
        rootView = inflater.inflate(nightMode, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        realm = Realm.getDefaultInstance();
        // The new presenter is not kept here; presenter.start() below reads the field that
        // setPresenter assigns, so the presenter must have been handed back through setPresenter
        // before that call.
        new ManageProfilePresenter(getContext(), this, realm);
        presenter.start();

        setTitleLabels();
        addFieldWatchers();

        // Phones show the back button and tablets hide it; ocBack is its click target.
        if (!AppUtils.isTablet(getContext())) {
            ibBack.setVisibility(View.VISIBLE);
        } else {
            ibBack.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound before Realm is closed; the next onCreateView opens a fresh Realm and
        // presenter.
        unbinder.unbind();
        realm.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is reloaded on every resume, so returning to the screen overwrites any
        // unsaved edits with server values.
        presenter.getProfileDetails();
    }

    private void setTitleLabels() {
        // The titles go through Html.fromHtml, so the string resources may carry markup for the
        // labels.
        emailTitle.setText(Html.fromHtml(getResources().getString(R.string.manage_profile_email)));
        fnTitle.setText(Html.fromHtml(getResources().getString(R.string.manage_profile_firstname)));
        lnTitle.setText(Html.fromHtml(getResources().getString(R.string.manage_profile_lastname)));
        mobileNoTitle.setText(Html.fromHtml(getResources().getString(R.string.manage_profile_mobileno)));
        cbOption.setText(Html.fromHtml(getResources().getString(R.string.manage_profile_option)));
    }

    /**
     * Each watcher updates only its own flag and label, then recomputes the submit state from all
     * six flags.
     */
    private void addFieldWatchers() {
        etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                String firstName = editable.toString();
                if (firstName.isEmpty()) {
                    firstNameValid = false;
                    errorFN.setVisibility(View.VISIBLE);
                    errorFN.setText(getString(R.string.invalid_name));
                } else if (!firstName.matches("^[a-zA-Z0-9\\s,._/-]{1,100}$")) {
                    firstNameValid = false;
                    errorFN.setText(getResources().getString(R.string.invalid_first_name_profile));
                    errorFN.setVisibility(View.VISIBLE);
                } else {
                    firstNameValid = true;
                    errorFN.setVisibility(View.GONE);
                }
                updateSubmitState(firstNameValid, lastNameValid, mobileNoValid, icNoValid, addressValid, postalCodeValid);
            }
        });

        etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                String lastName = editable.toString();
                // Same rules as the first name, with the surname messages.
                if (lastName.isEmpty()) {
                    lastNameValid = false;
                    errorLN.setVisibility(View.VISIBLE);
                    errorLN.setText(getString(R.string.invalid_surname));
                }
                else if (!lastName.matches("^[a-zA-Z0-9\\s,._/-]{1,100}$")) {
                    lastNameValid = false;
                    errorLN.setVisibility(View.VISIBLE);
                    errorLN.setText(getResources().getString(R.string.invalid_last_name_profile));
                } else {
                    lastNameValid = true;
                    errorLN.setVisibility(View.GONE);
                }
                updateSubmitState(firstNameValid, lastNameValid, mobileNoValid, icNoValid, addressValid, postalCodeValid);
            }
        });

        etIcNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                String nric = editable.toString();
                // Letters, digits, whitespace and hyphens of any length, including none, so an
                // empty IC number counts as valid.
                if (!nric.matches("^[a-zA-Z0-9\\s-]{0,}$")) {
                    icNoValid = false;
                    errorIC.setVisibility(View.VISIBLE);
                } else {
                    icNoValid = true;
                    errorIC.setVisibility(View.GONE);
                }

                updateSubmitState(firstNameValid, lastNameValid, mobileNoValid, icNoValid, addressValid, postalCodeValid);

            }
        });

        etMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed before checking, and ocSubmit sends the trimmed text too.
                String mobileNo = editable.toString().trim();

                // An empty number gets its own message; anything else must match the pattern
                // supplied by ValidationUtils.
                if (mobileNo.isEmpty()) {
                    mobileNoValid = false;
                    errorMobileNo.setVisibility(View.VISIBLE);
                    errorMobileNo.setText(getString(R.string.invalid_mobile_no));
                }
                else if (!mobileNo.matches(ValidationUtils.getMobileNoRegex())) {
                    mobileNoValid = false;
                    errorMobileNo.setVisibility(View.VISIBLE);
                    errorMobileNo.setText(getResources().getString(R.string.invalid_mobile_no_profile));
                }
                else {
                    mobileNoValid = true;
                    errorMobileNo.setVisibility(View.GONE);
                }

                updateSubmitState(firstNameValid, lastNameValid, mobileNoValid, icNoValid, addressValid, postalCodeValid);

            }
        });


        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                String address = editable.toString();

                // An empty address is valid; otherwise it may hold up to 200 of the name
                // characters plus the tilde.
                if (!address.isEmpty() && !address.matches("^[a-zA-Z0-9\\s~,._/-]{0,200}$")) {
                    addressValid = false;
                    errorAddress.setVisibility(View.VISIBLE);
                } else {
                    addressValid = true;
                    errorAddress.setVisibility(View.GONE);
                }

                updateSubmitState(firstNameValid, lastNameValid, mobileNoValid, icNoValid, addressValid, postalCodeValid);

            }
        });

        etPostalCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable editable) {
                String address = editable.toString();

                // Because matches() tests the whole string, this allows 0 to 10 digits: "" and a
                // 5-digit code pass, an 11-digit string or any letter fails.
                if (!address.matches("[0-9]{0,10}$")) {
                    postalCodeValid = false;
                    errorPostalCode.setVisibility(View.VISIBLE);
                } else {
                    postalCodeValid = true;
                    errorPostalCode.setVisibility(View.GONE);
                }
                updateSubmitState(firstNameValid, lastNameValid, mobileNoValid, icNoValid, addressValid, postalCodeValid);
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names, and every caller passes those fields.
     */
    private void updateSubmitState(boolean firstNameValid, boolean lastNameValid, boolean mobileNoValid,
                                   boolean icNoValid, boolean addressValid, boolean postalCodeValid) {
        boolean isSubmitBtnEnable = firstNameValid && lastNameValid && mobileNoValid && icNoValid
                && addressValid && postalCodeValid;

        bSubmitMP.setEnabled(isSubmitBtnEnable);

        // Enabled uses the red drawable; disabled uses a gray color in night mode and a light-gray
        // drawable otherwise.
        bSubmitMP.setBackgroundResource(isSubmitBtnEnable ? R.drawable.bg_btn_login_red_no_curve
                : AppStore.ThemePrefs.isNightMode(getContext())?
                R.color.defaultGray : R.drawable.bg_btn_login_lightgray_no_curve);
        bSubmitMP.setEnabled(isSubmitBtnEnable);
    }

    @OnClick(R.id.bSubmitMP)
    public void ocSubmit() {
        // Token and email come from the locally stored user, not from the form, since etEmail is
        // only shown.
        String token = AppStore.UserStore.getCurrentUser(realm).getToken();
        String email = AppStore.UserStore.getCurrentUser(realm).getEmail();
        String firstName = String.valueOf(etFirstName.getText());
        String lastName = String.valueOf(etLastName.getText());
        // Rebuilds the "code-number" form that setMobileNumber splits on the first hyphen, using
        // the same trimmed text the watcher checked.
        String mobileNumber = tvCountryCode.getText() + "-" + etMobileNo.getText().toString().trim();
        String icNo = String.valueOf(etIcNo.getText());
        String genderText = String.valueOf(gender.getText());
        // Maps the picker words back to "F" or "M"; "[Select]" or anything else becomes an empty
        // string.
        String gender = genderText.equals("Female")?"F":(genderText.equals("Male")? "M" : "");
        String dob = dateOfBirth;
        String address = String.valueOf(etAddress.getText());
        // "[Select]" sends an empty state; the three federal territories lose their "Federal
        // Territory/" prefix, so "Federal Territory/Labuan" is sent as "Labuan", the form
        // setProfileDetails turns back into the prefixed name.
        String state = (this.state.getText().equals("[Select]") ? ""
                : (!this.state.getText().equals("Federal Territory/Kuala Lumpur")
                && !this.state.getText().equals("Federal Territory/Putrajaya")
                && !this.state.getText().equals("Federal Territory/Labuan"))
                ? String.valueOf(this.state.getText())
                : String.valueOf(this.state.getText()).replace("Federal Territory/", ""));

        // Postal code and country treat the "[Select]" placeholder as empty.
        String postalCode = "[Select]".equals(etPostalCode.getText().toString().trim())?""
                : String.valueOf(etPostalCode.getText());
        String country = "[Select]".equals(this.country.getText().toString().trim())? "" : String.valueOf(this.country.getText());
        // "1" when the box is ticked, the same value setProfileDetails reads to tick it.
        String optout = cbOption.isChecked()? "1" : "0";
        // Each flag is "1" only if that id is in the chosen interests list at the time of submit.
        String int_arts = getInterestFlag("int_arts");
        String int_biz = getInterestFlag("int_biz");
        String int_career = getInterestFlag("int_career");
        String int_community = getInterestFlag("int_community");
        String int_edu = getInterestFlag("int_edu");
        String int_entertainment = getInterestFlag("int_entertainment");
        String int_fashion = getInterestFlag("int_fashion");
        String int_food = getInterestFlag("int_food");
        String int_health = getInterestFlag("int_health");
        String int_news = getInterestFlag("int_news");
        String int_parenting = getInterestFlag("int_parenting");
        String int_property = getInterestFlag("int_property");
        String int_travel = getInterestFlag("int_travel");
        String int_tech = getInterestFlag("int_tech");
        String int_sports = getInterestFlag("int_sports");
        String int_asean = getInterestFlag("int_asean");
        String int_intnews = getInterestFlag("int_intnews");
        String int_esports = getInterestFlag("int_esports");
        String int_phone = getInterestFlag("int_phone");
        String int_politics = getInterestFlag("int_politics");
        String int_market = getInterestFlag("int_market");
        String int_column = getInterestFlag("int_column");
        String int_science = getInterestFlag("int_science");
        String int_crafts = getInterestFlag("int_crafts");

        String loginProvider = AppStore.UserStore.getLoginProvider(getContext(), realm);


        UpdateProfile updateProfile = new UpdateProfile();
        updateProfile.setToken(token);
        updateProfile.setEmail(email);
        updateProfile.setFirstName(firstName);
        updateProfile.setLastName(lastName);
        updateProfile.setMobileNumber(mobileNumber);
        updateProfile.setIcNo(icNo);
        updateProfile.setGender(gender);
        updateProfile.setDob(dob);
        updateProfile.setStreet(address);
        updateProfile.setState(state);
        updateProfile.setPostalCode(postalCode);
        updateProfile.setCountry(country);
        updateProfile.setOptout(optout);
        updateProfile.setProvider(loginProvider);
        updateProfile.setIntArts(int_arts);
        updateProfile.setIntBiz(int_biz);
        updateProfile.setIntCareer(int_career);
        updateProfile.setIntCommunity(int_community);
        updateProfile.setIntEdu(int_edu);
        updateProfile.setIntEntertainment(int_entertainment);
        updateProfile.setIntFashion(int_fashion);
        updateProfile.setIntFood(int_food);
        updateProfile.setIntHealth(int_health);
        updateProfile.setIntNews(int_news);
        updateProfile.setIntParenting(int_parenting);
        updateProfile.setIntProperty(int_property);
        updateProfile.setIntTravel(int_travel);
        updateProfile.setIntTech(int_tech);
        updateProfile.setIntSports(int_sports);
        updateProfile.setIntAsean(int_asean);
        updateProfile.setIntIntNews(int_intnews);
        updateProfile.setIntEsports(int_esports);
        updateProfile.setIntPhone(int_phone);
        updateProfile.setIntPolitics(int_politics);
        updateProfile.setIntMarket(int_market);
        updateProfile.setIntColumn(int_column);
        updateProfile.setIntScience(int_science);
        updateProfile.setIntCrafts(int_crafts);

        // Only the payload is built here; sending it and reporting the outcome through showDialog
        // or updateScreen is up to the presenter.
        presenter.submitUpdateProfile(updateProfile);
    }

    /**
     * Linear search by interest id; an empty list or no match gives "0".
     */
    private String getInterestFlag(String interestIdStr) {
        if (!interests.isEmpty()) {
            for (Interest interest : interests) {
                if (interest.getInterestid().equals(interestIdStr))
                    return "1";
            }
        }
        return "0";
    }

    @OnClick(R.id.tvDOB)
    public void ocDOB() {
        // The picker always opens on today's date, not on the saved date of birth.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), this::onDateSet, year, month, day);
        datePickerDialog.show();

    }

    private void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months start at 0, hence the +1; nothing is zero-padded, so month index 2 and
        // day 7 give "year-3-7".
        setDateOfBirth(year + "-" + (month + 1) + "-" + day);
    }

    /**
     * Any dialog button closes the whole screen by popping the back stack.
     */
    private void onCloseDialog(DialogInterface dialog, int which) {
        ocBack();
    }

    private void showInterests(ArrayList<Interest> interests) {
        // The adapter is given this fragment, which exposes addInterestList and
        // removeInterestList. It hands on the loaded profile's chosen interests afresh.
        this.interests.clear();
        // The adapter gets this fragment so it can call addInterestList and removeInterestList as
        // interests are ticked.
        InterestAdapter adapter = new InterestAdapter(interests, this);
        // Tablets show interests in a three-column grid and phones in a single list.
        if (AppUtils.isTablet(getContext())) {
            rvInterest.setLayoutManager(new GridLayoutManager(getContext(),3, RecyclerView.VERTICAL, false) );
        } else {
            rvInterest.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        rvInterest.setAdapter(adapter);
        // With nested scrolling off the list scrolls along with the outer NestedScrollView instead
        // of inside it.
        rvInterest.setNestedScrollingEnabled(false);
        rvInterest.setFocusable(false);
        adapter.notifyDataSetChanged();
    }

    public void addInterestList(Interest interest) {
        interests.add(interest);
    }

    public void removeInterestList(Interest interest) {
        // Removes the first entry equal to the given interest; a missing one leaves the list
        // unchanged.
        if (interests.contains(interest)) {
            interests.remove(interest);
        }
    }

    /**
     * Item positions match countryCodes positions, which CountryCodeClickListener uses to look up
     * the chosen code.
     */
    private void showCountryCodePicker(ArrayList list, View v) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setItems((CharSequence[])list.toArray(new String[list.size()]), new CountryCodeClickListener(this));
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    private void showCountryPicker(ArrayList list, View v) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        // The listener gets the same list the dialog shows, so the tapped position maps straight
        // to its text, "[Select]" at position 0 included.
        dialogBuilder.setItems((CharSequence[])list.toArray(new String[list.size()]), new CountryClickListener(this, list));
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }
    /**
     * Splits a stored "code-number" string at the first hyphen. A string without one makes indexOf
     * return -1, the substring call throws, and the catch empties the number field; the same
     * happens on null.
     */
    private void setMobileNumber(String mobileNumber) {
        try {

            String countryCode = mobileNumber.substring(0, mobileNumber.indexOf('-'));
            String mobileNo = mobileNumber.substring(mobileNumber.indexOf('-') + 1);
            etMobileNo.setText(mobileNo);


            // If the codes are not loaded yet or the code part is empty, tvCountryCode keeps its
            // current text; it is only changed to a code that appears in the loaded list.
            if (countryCodes == null || countryCode.isEmpty()) return;
            for (int et = 0; et < countryCodes.size(); et++) {
                String code = countryCodes.get(et).getCountryCodeResp();
                if (TextUtils.equals(countryCode, code)) {
                    tvCountryCode.setText(code);
                    break;
                }
            }
        } catch (Exception e) {
            etMobileNo.setText("");
        }
    }

    @Override
    public void setCountryCodes(final CountryCodesJson countryCodes) {
        // Both lists are built in countryCodes order; "[Select]" is put in front of the country
        // names only, so the code picker's positions still line up with countryCodes.
        this.countryCodes = countryCodes.getCountryCodeList();

        final ArrayList list = new ArrayList();
        final ArrayList listCountry = new ArrayList();
        for (int i = 0; i < this.countryCodes.size(); i++) {
            // Code picker entries show the country name followed by its code.
            list.add(this.countryCodes.get(i).getCountryName() + " " + this.countryCodes.get(i).getCountryCodeResp());
            listCountry.add(this.countryCodes.get(i).getCountryName());
        }

        tvCountryCode.setOnClickListener(v -> showCountryCodePicker(list, v));
        listCountry.add(0, "[Select]");
        country.setOnClickListener(v -> showCountryPicker(listCountry, v));
    }

    /**
     * Sets the tapped code through the given fragment but reads the outer class's countryCodes
     * list, which setCountryCodes must have filled.
     */
    class CountryCodeClickListener implements DialogInterface.OnClickListener {

        final ManageProfileFragment fragment;

        CountryCodeClickListener(ManageProfileFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            fragment.tvCountryCode.setText(countryCodes.get(which).getCountryCodeResp());
        }
    };

    class CountryClickListener implements DialogInterface.OnClickListener {
        final ManageProfileFragment fragment;
        final ArrayList list;

        @Override
        public void onClick(DialogInterface dialog, int which) {
            fragment.country.setText((CharSequence)list.get(which));
            // Any real country other than "Malaysia" forces the state to "Outside Malaysia";
            // Malaysia or "[Select]" resets it to "[Select]" for the user to choose.
            if (!((String)list.get(which)).equals("Malaysia") && !((String)list.get(which)).equals("[Select]")) {
                fragment.state.setText("Outside Malaysia");
            } else {
                fragment.state.setText("[Select]");
            }
        }

        CountryClickListener(ManageProfileFragment fragment, ArrayList list) {
            this.fragment = fragment;
            this.list = list;
        }
    };

    @Override
    public void setProfileDetails(ProfileResponse response) {
        // A null response leaves every field as it was.
        if (response == null) return;

        showInterUniInfo(response);

        // The email shown is the locally stored user's, not one from the response.
        this.etEmail.setText(AppStore.UserStore.getCurrentUser(realm).getEmail());
        this.etFirstName.setText(response.getFirstName());
        this.etLastName.setText(response.getLastName());
        this.etIcNo.setText(response.getIcno());
        this.etAddress.setText(response.getStreet());
        this.etPostalCode.setText(response.getPostalCode());
        setDateOfBirth(response.getDob());

        setMobileNumber(response.getMobileNumber());

        // The interests list is cleared here and rebuilt from this response's selections.
        showInterests(response.getInterest());

        // Stored "F"/"M" become the picker words that ocSubmit maps back; anything else shows
        // "[Select]".
        if (response.getGender().equals("F")) {
            this.gender.setText("Female");
        } else if (response.getGender().equals("M")) {
            this.gender.setText("Male");
        } else {
            this.gender.setText("[Select]");
        }

        if (response.getState().equals("") || response.getState().isEmpty()) {
            this.state.setText(getResources().getText(R.string.select));
            // An empty state ends up showing the literal "[Select]", which ocSubmit turns back
            // into an empty state.
            this.state.setText("[Select]");
        } else {
            // These three are stored without a prefix but listed in the state picker with "Federal
            // Territory/", so the prefix is added back to match the picker.
            if (response.getState().equals("Kuala Lumpur" ) || response.getState().equals("Putrajaya" ) || response.getState().equals("Labuan" ) ) {
                this.state.setText("Federal Territory/" + response.getState());
            } else {
                this.state.setText(response.getState());
            }
        }

        if (response.getCountry().equals("") || response.getCountry().isEmpty()) {
            this.country.setText(getResources().getText(R.string.select));
            this.country.setText("[Select]");
        } else {
            this.country.setText(response.getCountry());
        }

        // The box is ticked only for the exact string "1"; any other value or null leaves it
        // unticked.
        this.cbOption.setChecked("1".equals(response.getOptout()));
    }

    private void showInterUniInfo(ProfileResponse response) {
        // The inter-university title and its score and rank block are shown or hidden together.
        if (response.isInterUni()) {
            this.tvInterUniTitle.setVisibility(View.VISIBLE);
            this.llInterUni.setVisibility(View.VISIBLE);
            final String score = String.valueOf(response.getScore());
            final String rank  = String.valueOf(response.getRank());

            this.tvInterUniScore.setText(score);
            this.tvInterUniRank.setText(rank);
        } else {
            this.tvInterUniTitle.setVisibility(View.GONE);
            this.llInterUni.setVisibility(View.GONE);
        }

    }

    @Override
    public void updateScreen() {
        // Called by the presenter to refresh the form, doing the same reload as onResume.
        presenter.getProfileDetails();
    }

    @Override
    public void showErrorMessage(String message) { }

    @Override
    public void showDialog(String title, String message) {
        // Skips the dialog once the fragment has no activity, since the builder needs one.
        if (getActivity() == null) return;
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Close", (dialog1, which) -> onCloseDialog(dialog1, which));
        dialog.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void showLoading(final boolean isLoading) {
        // The null checks skip the update while views are unbound, as after onDestroyView.
        if (progressBar != null) {
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        if (nScrollView != null) {
            // The listener returns isLoading, so touches on the scroll view are eaten while
            // loading and passed on once it is false; each call replaces the previous listener.
            nScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return isLoading;
                }
            });
        }
    }

    @OnClick(R.id.gender)
    public void ocGender() {
        String[] listGender = {"[Select]", "Male", "Female"};
        // The gender picker writes straight into the gender view; ocSubmit maps the chosen word to
        // "F", "M" or empty.
        showOptionsDialog(listGender, gender, false);
    }

    @OnClick(R.id.state)
    public void ocState() {
        // The federal territories carry a "Federal Territory/" prefix that ocSubmit strips before
        // sending.
        String[] listState = {"[Select]", "Johor", "Kedah", "Kelantan", "Federal Territory/Kuala Lumpur", "Federal Territory/Putrajaya", "Federal Territory/Labuan",
                "Malacca", "Negri Sembilan", "Pahang", "Penang", "Perak", "Perlis", "Sabah", "Sarawak", "Selangor", "Terengganu", "Outside Malaysia"};
        showOptionsDialog(listState, state, true);
    }

    @OnClick(R.id.ibBack)
    public void ocBack() {
        // Returns to the previous destination of the navigation graph that holds this view.
        Navigation.findNavController(rootView).popBackStack();
    }

    /**
     * The flag is true only for the state picker: choosing a Malaysian state sets the country to
     * the Malaysia string resource, while "Outside Malaysia" or "[Select]" resets it to
     * "[Select]".
     */
    private void showOptionsDialog(String[] options, TextView view, boolean isCountry) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        dialogBuilder.setItems(options, (dialogInterface, i) -> {
            view.setText(options[i]);
            if (isCountry) {
                if (options[i].equals("Outside Malaysia") || options[i].equals("[Select]")) {
                    country.setText("[Select]");
                } else {
                    country.setText(getString(R.string.malaysia));
                }

            }
        });
        dialogBuilder.show();
    }
}
