package installer.dashboard;

import ak.l_2;

import androidx.lifecycle.MutableLiveData;

import bk.h_2;

import com.solvedor.com.data.model.response.wrapers.PagedData;

import qj.n_2;

public final class WarningsPoster extends h_2 implements l_2 {
    public WarningsPoster(Object receiver) {
        super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object j(Object value) {
        PagedData data = (PagedData) value;
        ((MutableLiveData) this.r).postValue(data);
        return n_2.a;
    }
}
