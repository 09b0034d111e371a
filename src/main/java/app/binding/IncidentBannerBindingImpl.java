/*
 * Binds the incident banner layout to an IncidentViewModel. The current Incident becomes a
 * localized banner message, an optional instruction image, HTML instructions, a short instruction
 * line and a title. setViewModel stores the model and requests a rebind. executeBindings then
 * observes the model's incident and incidentText LiveData under registrations 0 and 1, and their
 * later changes arrive in onFieldChange as dirty bits for the next pass. A tap on the instruction
 * image goes to onItemClick, which publishes an OpenUrlEvent on the model's navigation event.
 */
package app.binding;

import android.os.Build;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.ViewExtensionsKt;
import app.home4.IncidentViewModel;
import ui.listener.ClickListener;
import navigation.OpenUrlEvent;
import kotlin.text.StringsKt;
import app.ui3.AdjustHeightImageTarget;

import com.bumptech.glide.Glide;
import com.solvedor.com.data.model.incident.Incident;
import com.solvedor.com.data.model.incident.IncidentMdu;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

public class IncidentBannerBindingImpl extends IncidentBannerBinding implements ClickListener.ClickHandler {

    /**
     * Views located by id instead of by binding tag fill slots 7 to 14 of the 15-slot mapping;
     * slots 0 to 6 hold the tagged views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(com.solvedor.com.R.id.guideline, 7);
        viewIdIndexes.put(com.solvedor.com.R.id.topSpace, 8);
        viewIdIndexes.put(com.solvedor.com.R.id.bottomBg, 9);
        viewIdIndexes.put(com.solvedor.com.R.id.titleCard, 10);
        viewIdIndexes.put(com.solvedor.com.R.id.title, 11);
        viewIdIndexes.put(com.solvedor.com.R.id.meetHeader, 12);
        viewIdIndexes.put(com.solvedor.com.R.id.instructionCard, 13);
        viewIdIndexes.put(com.solvedor.com.R.id.instructionHeader, 14);
    }

    /**
     * Bits: 0x1 incident changed, 0x2 incident text changed, 0x4 view model replaced, 0x8 full
     * rebind. Guarded by the instance lock.
     */
    public long dirtyFlags;
    /**
     * The only click listener in this class, built with id 1; image taps reach onItemClick through
     * it.
     */
    public final View.OnClickListener clickListener;

    public IncidentBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdIndexes));
    }

    private IncidentBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two LiveData registrations made in executeBindings.
        super(bindingComponent, root, 2,
                (View) bindings[9],
                (Guideline) bindings[7],
                (TextViewCustom) bindings[1],
                (CardView) bindings[13],
                (TextViewCustom) bindings[14],
                (ImageView) bindings[5],
                (TextViewCustom) bindings[6],
                (TextViewCustom) bindings[12],
                (TextViewCustom) bindings[4],
                (CardView) bindings[3],
                (TextViewCustom) bindings[2],
                (TextViewCustom) bindings[11],
                (CardView) bindings[10],
                (Space) bindings[8]
        );
        this.dirtyFlags = -1L;
        this.bannerText.setTag(null);
        this.fireInstructionsImage.setTag(null);
        this.fireInstructionsText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shortInstructionText.setTag(null);
        this.instructionCard.setTag(null);
        this.titleView.setTag(null);
        root.setTag(com.solvedor.com.R.id.dataBinding, this);
        // Built before the first rebind because executeBindings attaches it as soon as bit 0x8 is
        // set.
        clickListener = new ClickListener(this, 1);
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        boolean expandedState = false;
        String shortInstructions = null;
        IncidentMdu incidentMdu = null;
        IncidentViewModel viewModel1 = viewModel;
        Incident incident = null;
        String incidentText = null;
        String imageUrl = null;

        // 0xf covers all four bits, so nothing is read from the model when no bit is pending.
        if ((flags & 0xfL) != 0L) {
            // 0xd covers incident, view model or full rebind. This block observes the incident
            // again and pulls the MDU fields; with no MDU, expandedState stays false and the URL
            // and short text stay null.
            if ((flags & 0xdL) != 0L) {
                LiveData<Incident> viewModelIncident = (viewModel1 != null) ? viewModel1.incident : null;
                {
                    // Registering under slot 0 replaces any LiveData observed there before, so
                    // only the current model's incident sets bit 0x1.
                    updateLiveDataRegistration(0, viewModelIncident);
                }
                incident = ((viewModel1 != null) ? viewModelIncident : null) != null ?
                        viewModelIncident.getValue() : null;
                incidentMdu = (incident != null) ? incident.getMdu() : null;
                if (incidentMdu != null) {
                    expandedState = incidentMdu.isHidden();
                    imageUrl = incidentMdu.getImageUrl();
                    shortInstructions = incidentMdu.getShortInstructions();
                }
            }
            // 0xe covers incident text, view model or full rebind.
            if ((flags & 0xeL) != 0L) {
                LiveData<String> viewModelIncidentText = (viewModel1 != null) ? viewModel1.incidentText : null;
                {
                    updateLiveDataRegistration(1, viewModelIncidentText);
                }
                incidentText = ((viewModel1 != null) ? viewModelIncidentText : null) != null ?
                        viewModelIncidentText.getValue() : null;
            }
        }
        // Example: a change to incidentText alone gives flags 0x2, and 0x2 & 0xd is 0, so this
        // block is skipped and only the title below is updated.
        if ((flags & 0xdL) != 0L) {
            TextViewCustom bannerView = this.bannerText;
            // With no incident the banner keeps whatever text it had.
            if (incident != null) {
                // Localized message with the place and address filled in
                String messageKey = incident.isApartment() ? "incident_banner_message_apartment"
                        : "incident_banner_message_common_area";
                // Both placeholders are matched case-insensitively (the trailing true argument),
                // and the message key depends on whether the incident is an apartment.
                bannerView.setText(StringsKt.replace(StringsKt.replace(
                        bannerView.getStringRepository$app_sftyRelease().getString(messageKey), "__PLACE__",
                        incident.getPlace(), true), "__ADDRESS__", incident.getAddress(), true));
            }
            ImageView imageView = this.fireInstructionsImage;
            // A null or whitespace-only URL hides the image. Otherwise Glide loads it as a bitmap
            // into a target that adjusts the image's height.
            if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                Glide.with(imageView).asBitmap().load(imageUrl).into(new AdjustHeightImageTarget(imageView));
            }
            TextView htmlView = this.fireInstructionsText;
            // incidentMdu is only non-null when incident is, so incident.getMdu() here reads the
            // same MDU. API 24 and later use the two-argument fromHtml; older versions use the
            // single-argument form.
            if (incidentMdu != null) {
                htmlView.setText(Build.VERSION.SDK_INT >= 24
                        ? Html.fromHtml(incident.getMdu().getInstructions(), 63)
                        : Html.fromHtml(incident.getMdu().getInstructions()));
            }
            TextViewBindingAdapter.setText(this.shortInstructionText, shortInstructions);
            // Passes the MDU's isHidden flag, which stays false when there is no MDU.
            ViewExtensionsKt.setGoneIfTrue(this.instructionCard, expandedState);
        }
        // Only a full rebind attaches the debounced click listener; model changes leave the
        // listener in place.
        if ((flags & 0x8L) != 0L) {
            ViewExtensionsKt.setDebouncedClickListener(this.fireInstructionsImage, this.clickListener);
        }
        if ((flags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, incidentText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int methodId) {
        // Id 0 is the incident LiveData and id 1 the incident text. Only methodId 0 counts as a
        // change, and any other id or method reports no change.
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData declaredType = (androidx.lifecycle.MutableLiveData) obj;
                if (methodId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData declaredType = (androidx.lifecycle.MutableLiveData) obj;
                if (methodId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable IncidentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 35 is the variable id that setVariable maps to setViewModel.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean validationPassed = true;
        switch (variableId) {
            case 35:
                setViewModel((IncidentViewModel) variable);
                break;
            default:
                validationPassed = false;
        }
        return validationPassed;
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Reads the incident at click time instead of using the last bound value. If there is no
        // model, incident, MDU or URL, nothing is posted. position is not consulted because only
        // one click listener exists.
        IncidentViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Incident incident = viewModel.incident.getValue();
            IncidentMdu incidentMdu = incident != null ? incident.getMdu() : null;
            String incidentMduUrl = incidentMdu != null ? incidentMdu.getImageUrl() : null;
            if (incidentMduUrl != null) {
                viewModel.navigationEvent.setValue(new OpenUrlEvent(incidentMduUrl));
            }
        }
    }
}
