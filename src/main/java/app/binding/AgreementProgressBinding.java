/*
 * Declares the views of an agreement install progress layout as an abstract data-binding base and
 * holds its three binding variables. Two of those variables are MutableLiveData, so a subclass can
 * observe them and refresh the status, percent and progress bar views when their values change.
 * The device type is a plain value that only takes effect when its setter is called again.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solvedor.com.data.model.installers.AgreementInstallProgress;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.presentation.view.customview.TextViewCustom;

import java.util.List;

public abstract class AgreementProgressBinding extends ViewDataBinding {
    public static final int layoutVersion;

    public final TextViewCustom actionText;

    public final TextViewCustom detailText;

    public final TextView percentText;

    public final ProgressBar progressBar;

    public final TextViewCustom statusText;

    public final TextViewCustom subtitleText;

    /**
     * Observable holder of the install progress; a subclass binding reads its current value rather
     * than a copied snapshot.
     */
    public androidx.lifecycle.MutableLiveData<AgreementInstallProgress> mAgreementProgress;

    public DeviceType mDeviceType;

    /**
     * Observable list of problem devices, kept in the same LiveData form as the progress field.
     */
    public androidx.lifecycle.MutableLiveData<List<ExtendedProblemDevice>> mProblemDevices;

    static {
        layoutVersion = 0;
    }

    /**
     * The views arrive in layout order from the binding framework. Only the six text and progress
     * views are kept in fields.
     */
    public AgreementProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View agreementProgressContainer
        , TextViewCustom statusText
        , TextViewCustom subtitleText
        , TextViewCustom actionText
        , TextView percentText
        , TextViewCustom detailText
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.detailText = detailText;
        this.percentText = percentText;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
    }

    /**
     * Subclasses store the value and request a rebind; the three setters can be called in any
     * order.
     */
    public abstract void setDeviceType(DeviceType deviceType);

    public abstract void setAgreementProgress(androidx.lifecycle.MutableLiveData<AgreementInstallProgress> agreementProgress);

    public abstract void setProblemDevices(androidx.lifecycle.MutableLiveData<List<ExtendedProblemDevice>> problemDevices);

}
