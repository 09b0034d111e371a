package interactor;

import app.home2.ResponseMapper;
import io.reactivex.functions.Function;

/**
 * The ticket repository's mapping functions (ResponseMapper on its DeviceMessenger); type 0 turns
 * the loaded homes into the list of devices to pick from.
 */
public final class InteractorFunction implements Function {

    public final ResponseMapper mapper;

    public InteractorFunction(LinkUpInteractor interactor, int type) {
        this.mapper = new ResponseMapper(interactor.messenger, type);
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return this.mapper.apply(obj);
    }
}
