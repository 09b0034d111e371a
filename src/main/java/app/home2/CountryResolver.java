/*
 * Finds the Country for a phone number, or picks the country to preselect, from the list read once
 * from CountryDao in the constructor. The phone lookup strips plus signs and takes the first
 * country whose prefix starts the digits. The preselected country is drawn from the SIM or network
 * country, the current user's stored phone, the app locale, the country flagged as default and the
 * country titled Norway. Titles are compared with English display names.
 */
package app.home2;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import app.dao.CountryDao;
import app.dao.UserDao;
import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;
import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.user.User;
import java.util.List;
import java.util.Locale;
import app.resources.ApplicationResourcesSource;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CountryResolver {
    /**
     * Matches the whole string only: a run of digits, optionally led by one plus, such as
     * 4712345678 or +4712345678. Spaces or dashes make findCountryByPhone return null.
     */
    public static final Regex PHONE_PATTERN = new Regex("\\d+|\\+\\d+");
    public final Context context;
    /**
     * This class fills it only in the constructor, so countries added to the DAO later are not
     * seen here.
     */
    public List<? extends Country> countries;
    public final CountryDao countryDao;
    public final ApplicationResourcesSource resourcesSource;
    public final UserDao userDao;

    public CountryResolver(Context context, ApplicationResourcesSource applicationResourcesSource, CountryDao countryDao, UserDao userDao) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(applicationResourcesSource, "applicationResourcesSource");
        Intrinsics.checkNotNullParameter(countryDao, "countryDao");
        Intrinsics.checkNotNullParameter(userDao, "userDao");
        this.context = context;
        this.resourcesSource = applicationResourcesSource;
        this.countryDao = countryDao;
        this.userDao = userDao;
        this.countries = countryDao.findAll();
    }

    public final Country findCountryByPhone(String phone) {
        if (phone != null && !TextUtils.isEmpty(phone) && PHONE_PATTERN.matches(phone)) {
            // Removes every plus sign, because prefixes are compared as plain digits; +4712345678
            // becomes 4712345678.
            String replace = StringsKt.replace(phone, "+", "", false);
            // Returns the first match in list order, so when one prefix begins another (1 and
            // 1242, say), the order of the countries decides which one wins.
            for (Country country : this.countries) {
                String prefix = country.getPrefix();
                Intrinsics.checkNotNullExpressionValue(prefix, "country.prefix");
                if (StringsKt.startsWith(replace, prefix, false)) {
                    return country;
                }
            }
        }
        return null;
    }

    // Prefers the SIM/network country, then the user's phone prefix, then the app locale, the default country and Norway.
    /**
     * The country offered as the selected one: the default country detected from the SIM, the
     * network, the user and the locale (see detectDefaultCountry).
     */
    public final Country getSelectedCountry() {
        return detectDefaultCountry();
    }

    /** Same as detectDefaultCountry (the country a country picker starts from). */
    public final Country getDefaultCountry() {
        return detectDefaultCountry();
    }

    public final Country detectDefaultCountry() {
        // Size 0 returns null, and size 1 returns the only country without reading telephony,
        // locale or user data.
        int sizeOrZero = AppUtils.sizeOrZero(this.countries);
        if (sizeOrZero == 0) {
            return null;
        }
        if (sizeOrZero == 1) {
            return this.countries.get(0);
        }
        List<? extends Country> allCountries = this.countries;
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
        Object systemService = this.context.getSystemService("phone");
        TelephonyManager telephonyManager = systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
        String ipCountry;
        if (telephonyManager != null) {
            String countryIso = telephonyManager.getSimCountryIso();
            // Falls back to the network country when the SIM code is empty or is not two letters,
            // unless the phone type is 2.
            if ((TextUtils.isEmpty(countryIso) || countryIso.length() != 2) && telephonyManager.getPhoneType() != 2) {
                countryIso = telephonyManager.getNetworkCountryIso();
            }
            if (!TextUtils.isEmpty(countryIso) && countryIso.length() == 2) {
                // Turns the two-letter code into its English country name, so it can be compared
                // with country titles ignoring case; the code no gives Norway.
                ipCountry = new Locale("", countryIso).getDisplayCountry(locale);
                Intrinsics.checkNotNullExpressionValue(ipCountry, "Locale(\"\", countryIso).g\u2026ocale /*Locale.ENGLISH*/)");
            } else {
                ipCountry = "";
            }
        } else {
            ipCountry = "";
        }
        ApplicationResourcesSource applicationResourcesSource = this.resourcesSource;
        Locale appLocale;
        // API levels above 23 read the first entry of the configuration's locale list; older
        // levels read the single locale field.
        if (Build.VERSION.SDK_INT > 23) {
            appLocale = applicationResourcesSource.resources.getConfiguration().getLocales().get(0);
            Intrinsics.checkNotNullExpressionValue(appLocale, "{\n            resources.\u2026.locales.get(0)\n        }");
        } else {
            appLocale = applicationResourcesSource.resources.getConfiguration().locale;
            Intrinsics.checkNotNullExpressionValue(appLocale, "{\n            resources.\u2026guration.locale\n        }");
        }
        String applicationCountry = appLocale.getDisplayCountry(locale);
        Intrinsics.checkNotNullExpressionValue(applicationCountry, "applicationResourcesSour\u2026ayCountry(Locale.ENGLISH)");
        User currentUser = this.userDao.findCurrent();
        String usersPhone;
        if (currentUser != null && !TextUtils.isEmpty(currentUser.getPhone())) {
            usersPhone = currentUser.getPhone();
            Intrinsics.checkNotNull(usersPhone);
        } else {
            usersPhone = "";
        }
        // Plus signs are removed so the stored phone can be compared with prefixes digit by digit.
        // With no current user, or a user without a phone, this is empty.
        String realUsersPhone = StringsKt.replace(usersPhone, "+", "", false);
        Country localeCountry = null;
        Country defaultCountry = null;
        Country norwayCountry = null;
        // Makes one pass over the list. The first country whose title equals the SIM or network
        // country name, or whose prefix starts the user's phone, is returned at once. Otherwise
        // the last locale match, the last default-flagged country and the last Norway seen are
        // kept as fallbacks.
        for (Country country : allCountries) {
            if (!StringsKt.equals(ipCountry, country.title, true)) {
                String prefix = country.getPrefix();
                Intrinsics.checkNotNullExpressionValue(prefix, "country.prefix");
                if (!StringsKt.startsWith(realUsersPhone, prefix, false)) {
                    if (StringsKt.equals(applicationCountry, country.title, true)) {
                        localeCountry = country;
                    }
                    if (country.isDefault()) {
                        defaultCountry = country;
                    }
                    if (Intrinsics.areEqual("Norway", country.title)) {
                        norwayCountry = country;
                    }
                    continue;
                }
            }
            return country;
        }
        // The fallbacks are tried in this order: the app-locale country, then the default-flagged
        // one, then Norway. If none was found the result is null.
        if (localeCountry != null) {
            return localeCountry;
        }
        return defaultCountry != null ? defaultCountry : norwayCountry;
    }
}
