package app.installer;

import com.solvedor.com.data.model.sense.ImpDetails;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;

import io.reactivex.functions.BiFunction;

/**
 * Zip step of InstallerFlowManager.getDeviceModel for SENSE: the model from the serial
 * registration gets the freshly fetched details copied onto it (applyImpDetails). Kind 0 is the
 * only rule.
 */
public final class ApplyImpDetailsFunction implements BiFunction<Object, Object, Object> {
    public final InstallerFlowManager manager;
    public final int kind;

    public ApplyImpDetailsFunction(InstallerFlowManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object apply(Object model, Object details) {
        return this.manager.applyImpDetails((UniversalDeviceModel) model, (ImpDetails) details);
    }
}
