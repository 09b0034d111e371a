/*
 * Handles the confirm click of a device rename dialog. It hides the keyboard and trims the entered
 * name. If the view model has a selected device, it sends the rename through the repository that
 * matches the device type, maps the response, applies schedulers and loading handling, and
 * subscribes with an error poster and a success callback registered on the view model. When no
 * device is selected, nothing is sent.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;
import com.solvedor.com.presentation.view.home.activities.DeviceDetailsActivity;

import java.util.Objects;

import app.home.dashboard.DeviceUpdateReference;
import app.home.dashboard.ErrorPoster;
import app.home.dashboard.LinkupDeviceViewModel;
import errors.UnexpectedBranchException;
import app.home2.DispatchingCallback;
import app.home2.ResponseMapper;
import runtime.Checks;
import io.reactivex.Single;
import rxutil.RxUtils;
import utils.AppHelpers;
import view.MapUtils;

public final class RenameDeviceClickListener implements DialogInterface.OnClickListener {
    /**
     * This view is used only to hide the keyboard.
     */
    public final View view;
    /**
     * The new name is read from this field when the click arrives.
     */
    public final AppCompatEditTextCustom nameField;
    public final DeviceDetailsActivity activity;

    public RenameDeviceClickListener(View view, AppCompatEditTextCustom appCompatEditTextCustom, DeviceDetailsActivity deviceDetailsActivity) {
        this.view = view;
        this.nameField = appCompatEditTextCustom;
        this.activity = deviceDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        View view = this.view;
        EditText nameField = this.nameField;
        DeviceDetailsActivity activity = this.activity;
        int flags = DeviceDetailsActivity.DEFAULT_FLAG;
        Checks.checkNotNullParameter(nameField, "$deviceName");
        Checks.checkNotNullParameter(activity, "this$0");
        AppHelpers.hideKeyboard(view);
        String text = nameField.getEditableText().toString();
        // end starts at the last index; for an empty string it is -1, the loop never runs and the
        // name becomes "".
        int end = text.length() - 1;
        int start = 0;
        int startFound = 0;
        // Trim characters up to and including the space from both ends
        while (start <= end) {
            // The front character is checked until the first non-blank one is found, then the back
            // character is checked. A character counts as blank when its code is 32 or less, which
            // covers the space as well as control characters such as tab and newline.
            boolean isBlank = Checks.compare(text.charAt(startFound == 0 ? start : end), 32) <= 0;
            if (startFound == 0) {
                if (!isBlank) {
                    startFound = 1;
                } else {
                    start++;
                }
            } else if (!isBlank) {
                break;
            } else {
                end--;
            }
        }
        // Worked example: for "  ab ", start moves from 0 to 2 at 'a' and end moves from 4 to 3 at
        // 'b', giving "ab". An all-blank "   " pushes start to 3, past end 2, giving "".
        String newName = text.subSequence(start, end + 1).toString();
        LinkupDeviceViewModel viewModel = activity.getViewModel();
        Objects.requireNonNull(viewModel);
        Checks.checkNotNullParameter(newName, "newName");
        UniversalDeviceModel device = viewModel.selectedDevice.getValue();
        // With no selected device, the trimmed name is dropped and no request is made.
        if (device != null) {
            DeviceType deviceType = device.deviceType;
            Single request;
            // SENSE and WLD devices use their own repositories with different response mappers;
            // any other type throws UnexpectedBranchException from this click handler.
            switch (deviceType) {
                case SENSE:
                    request = viewModel.senseLinkupRepository.rename(device.id, newName).map(new ResponseMapper(viewModel, 17));
                    break;
                case WLD:
                    request = viewModel.wldRepository.rename(device.id, newName).map(new DispatchingCallback(viewModel, 18));
                    break;
                default:
                    throw new UnexpectedBranchException();
            }
            // Schedulers are applied before the loading wrapper, and the resulting subscription is
            // handed to the view model through addDisposable.
            Single loadingRequest = viewModel.applyLoadingToSingle(MapUtils.applySchedulers(request));
            DeviceUpdateReference onSuccess = new DeviceUpdateReference(viewModel);
            viewModel.addDisposable(RxUtils.subscribe(loadingRequest, new ErrorPoster(viewModel.errorSubject), onSuccess));
        }
    }
}
