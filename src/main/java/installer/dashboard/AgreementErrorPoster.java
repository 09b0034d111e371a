package installer.dashboard;

import ak.l_2;

import app.livedata.OneShotLiveData;

import bk.h_2;

import qj.n_2;

public final class AgreementErrorPoster extends h_2 implements l_2 {
    public AgreementErrorPoster(Object receiver) {
        super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object value) {
        Throwable thr = (Throwable) value;
        ((OneShotLiveData) this.r).postValue(thr);
        return n_2.a;
    }
}
