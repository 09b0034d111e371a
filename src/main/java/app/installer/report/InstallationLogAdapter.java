/*
 * Renders a paged list of installer log entries, each showing its message and, when its day
 * differs from the previous entry's, a date header. Attaching to a RecyclerView observes the view
 * model's installer log LiveData under the list's lifecycle owner, when one is found. Header text
 * depends on the entry's age: a translated "Today" or "Yesterday", a pattern without the year for
 * other dates in the current year, or DateFormatter's full pattern otherwise. Each of these is
 * printed in DateFormatter's locale.
 */
package app.installer.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.battery.DateFormatter;
import app.binding.TextPairBindingBase;
import com.solvedor.com.R;
import com.solvedor.com.data.model.response.InstallerLogData;
import app.home2.SwitchCallback;
import app.installer.ui.AgreementInstallViewModel;
import util.AppUtils;
import view.MapUtils;

import java.util.regex.Pattern;

import org.joda.time.DateTime;
import androidx.paging.PagedListAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.joda.time.DateTimeZone;
import org.joda.time.DurationField;
import org.joda.time.format.DateTimeFormat;

public final class InstallationLogAdapter extends PagedListAdapter {
    public final AgreementInstallViewModel viewModel;
    public static final DiffUtil.ItemCallback<InstallerLogData> diffCallback = new DiffUtil.ItemCallback<InstallerLogData>() {
        @Override
        public boolean areContentsTheSame(InstallerLogData oldItem, InstallerLogData newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        @Override
        public boolean areItemsTheSame(InstallerLogData oldItem, InstallerLogData newItem) {
            // areEqual compares the ids by value and accepts null ids on either side.
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    };

    public InstallationLogAdapter(AgreementInstallViewModel viewModel) {
        super(diffCallback);
        this.viewModel = viewModel;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        LifecycleOwner lifecycleOwner = MapUtils.findLifecycleOwner(recyclerView);
        // With no lifecycle owner in the hierarchy, nothing is observed.
        if (lifecycleOwner != null) {
            ((LiveData) this.viewModel.installerLogsDelegate.getValue()).observe(lifecycleOwner, new SwitchCallback(this, 1));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        InstallationLogViewHolder holder = (InstallationLogViewHolder) viewHolder;
        InstallerLogData item = (InstallerLogData) this.getItem(position);

        // Null items are paged placeholders, and their rows are left untouched.
        if (item != null) {
            TextPairBindingBase binding = holder.binding;
            binding.secondaryText.setText(item.getMessage());

            // Date header is shown only where the day differs from the previous entry's
            DateTime currentTime = item.getCreatedAt();
            InstallerLogData prevItem = (position == 0) ? null : (InstallerLogData) this.getItem(position - 1);
            DateTime prevTime = (prevItem == null) ? null : prevItem.getCreatedAt();

            // At position 0 prevTime is null. Only the immediately preceding entry is compared, so
            // a day appearing in two separate runs gets a header at the start of each run.
            if (!AppUtils.isSameDateTime(prevTime, currentTime)) {
                TextView headerTextView = binding.header;
                headerTextView.setVisibility(View.VISIBLE);

                // Stays empty when createdAt is null, so the header is shown with blank text.
                String formattedDate = "";
                DateTime dateTime = item.getCreatedAt();

                if (dateTime != null) {
                    // Today is taken in the device's default time zone, so the Today and Yesterday
                    // choice follows local time.
                    DateTime today = new DateTime(DateTimeZone.getDefault());
                    String pattern = DateFormatter.currentDatePattern();

                    // Logic 1: Is Today?
                    if (AppUtils.isSameDateTime(today, dateTime)) {
                        formattedDate = DateFormatter.translateKey("Today");
                    } else {
                        // Logic 2: Is Yesterday?
                        DurationField days = today.getChronology().days();
                        long todayMillis = today.getMillis();
                        // Moves back one day through today's chronology, so yesterdayDate keeps
                        // today's zone and chronology.
                        long yesterdayMillis = days.add(todayMillis, -1);
                        DateTime yesterdayDate = (yesterdayMillis == today.getMillis())
                                ? today
                                : new DateTime(yesterdayMillis, today.getChronology());

                        if (AppUtils.isSameDateTime(yesterdayDate, dateTime)) {
                            // The translated word is wrapped in single quotes so Joda prints it as
                            // literal text; without them its letters would be read as pattern
                            // fields.
                            formattedDate = DateTimeFormat.forPattern("'" + DateFormatter.translateKey("Yesterday") + "'")
                                    .withLocale(DateFormatter.printLocale())
                                    .print(dateTime);
                        }
                        // Logic 3: Same Year?
                        else if (today.getYear() == dateTime.getYear()) {
                            // Example: for a pattern "dd.MM.yyyy", removing non-word characters
                            // gives "ddMMyyyy", and removing y gives "ddMM". After trimming, the
                            // step below turns it into "dd MM".
                            String noSpace = Pattern.compile("\\W").matcher(pattern).replaceAll("");
                            String noYear = Pattern.compile("y").matcher(noSpace).replaceAll("");
                            String cleanPattern = Pattern.compile("  ").matcher(noYear).replaceAll(" ");

                            // Trim spaces and control characters from both ends
                            int start = 0;
                            int end = cleanPattern.length() - 1;
                            boolean startFound = false;
                            // start first walks forward over characters at or below code 32; after
                            // the first printable one it stays put and end walks backward. The
                            // loop stops at the last printable character, leaving the range start
                            // to end inclusive.
                            while (start <= end) {
                                boolean isBlank = Intrinsics.compare(cleanPattern.charAt(startFound ? end : start), 32) <= 0;
                                if (!startFound) {
                                    if (!isBlank) {
                                        startFound = true;
                                        continue;
                                    }
                                    start++;
                                    continue;
                                }
                                if (!isBlank) {
                                    break;
                                }
                                end--;
                            }
                            String cleanedPattern = cleanPattern.subSequence(start, end + 1).toString();
                            // Holds the first pattern letter, whose leading run is the part split
                            // off.
                            String trimmed = cleanedPattern.substring(0, 1);
                            int i = 1;

                            // Separate the leading run of the first pattern letter with a space
                            if (1 <= cleanedPattern.length()) {
                                while (true) {
                                    // i stops at the first character that differs from the first
                                    // letter. If every character is that letter, i reaches the
                                    // length and the pattern stays as it is.
                                    if (!Intrinsics.areEqual(cleanedPattern.substring(i - 1, i), trimmed)) {
                                        cleanedPattern = a5.b_2.m(
                                                cleanedPattern.substring(0, i - 1),
                                                " ",
                                                cleanedPattern.substring(i - 1, cleanedPattern.length())
                                        );
                                        break;
                                    } else {
                                        if (i == cleanedPattern.length()) break;
                                        i++;
                                    }
                                }
                            }
                            formattedDate = DateTimeFormat.forPattern(cleanedPattern)
                                    .withLocale(DateFormatter.printLocale())
                                    .print(dateTime);
                        }
                        // Logic 4: Default Pattern
                        else {
                            // Dates outside the current year, earlier or later, use the full
                            // pattern with the year.
                            formattedDate = DateTimeFormat.forPattern(pattern)
                                    .withLocale(DateFormatter.printLocale())
                                    .print(dateTime);
                        }
                    }

                    // Keeps the header text non-null whichever branch produced it.
                    if (formattedDate == null) {
                        formattedDate = "";
                    }
                }
                headerTextView.setText(formattedDate);

            } else {
                TextView headerTextView = binding.header;
                // Only visibility changes here, and the header keeps its previous text.
                headerTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = a5.b_2.g(parent, "parent");
        TextPairBindingBase binding = (TextPairBindingBase) androidx.databinding.DataBindingUtil.inflate(
                inflater, R.layout.item_installation_log, parent, false, null);
        return new InstallationLogViewHolder(binding);
    }
}
