package app.home2;

import com.solvedor.com.data.model.devices.WldProvisionedSocketData;
import com.solvedor.com.data.model.response.ImpTokenResponse;
import com.solvedor.com.data.model.sftynow.AdminAlarm;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketDataRegisterWld;
import com.solvedor.com.domain.model.Wld;

import app.linkup4.LinkupData;
import app.linkup4.TargetWldDevice;
import app.linkup4.WldLinkupProcessData;

import java.util.Collection;

/**
 * WLD linkup calls over sockets and the web service.
 */
public interface SocketWldRepository {

    mi.t_2<Collection<AdminAlarm>> getAdminAlarms();

    /**
     * Returns the request paired with the JSON body it sends, as text.
     */
    qj.f_2<mi.t_2<String>, String> buildRegisterWldRequest(LinkupData<TargetWldDevice, WldLinkupProcessData> linkupData);

    mi.a_2 setPinCode(long id, String pinCode);

    /**
     * In WldRepository this is letters and digits only.
     */
    String generateRandomString();

    /**
     * Returns the request paired with its JSON body, as text.
     */
    qj.f_2<mi.t_2<ImpTokenResponse>, String> buildImpTokenRequest(LinkupData<TargetWldDevice, WldLinkupProcessData> linkupData);

    mi.t_2<Wld> getWld(long homeId, String token);

    mi.a_2 sendFrameLog(com.google.gson.l_2 data);

    mi.a_2 deleteWld(String id);

    mi.t_2<WldProvisionedSocketData> getProvisionedSocket(String id);

    mi.t_2<SocketDataRegisterWld> registerSocket(String id);
}
