package app.home;

import com.solvedor.com.data.model.sense.ImpDetails;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

import app.installer.InstallerFlowManager;
import io.reactivex.functions.Function;

/**
 * Maps fetched device details onto a device model; kind picks the rule.
 * Kind 1 (InstallerFlowManager.checkDevice): target is the InstallerFlowManager and the SENSE
 * details are copied onto model with applyImpDetails, which returns that same model.
 */
public final class DeviceCheckAction implements Function<Object, Object> {
    public final Object target;
    public final Object model;
    public final int kind;

    public DeviceCheckAction(Object target, Object model, int kind) {
        this.target = target;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            default: {
                InstallerFlowManager manager = (InstallerFlowManager) this.target;
                return manager.applyImpDetails((UniversalDeviceModel) this.model, (ImpDetails) value);
            }
        }
    }
}
