package app.linkup2;

import com.solvedor.com.linkup.model.responses.v2.SimpleResponse;
import com.solvedor.com.linkup.model.responses.v3.CloseApResponse;
import com.solvedor.com.linkup.model.responses.v3.ConfigResponse;
import com.solvedor.com.linkup.model.responses.v3.StatusResponse;

import hm.f_2;
import hm.t_2;

import mi.m_2;

/**
 * Every command uses the /esp path and differs only by its cmd value. The password is masked in
 * logs only while it sits between other parameters.
 */
public interface LinkupApiV3 {

    /**
     * info and clear are typed as raw String responses rather than a parsed model.
     */
    @f_2("/esp?cmd=info")
    m_2<String> info();

    @f_2("/esp?cmd=clear")
    m_2<String> clear();

    @f_2("/esp?cmd=close_ap")
    m_2<CloseApResponse> closeAp();

    @f_2("/esp?cmd=config")
    m_2<ConfigResponse> configWithPassword(
            @t_2("ssid") String ssid,
            @t_2("password") String password,
            @t_2("token") String token,
            @t_2(value = "server", encoded = true) String server
    );

    /**
     * Same config command without the password parameter. The server value is passed with the same
     * encoded flag as above.
     */
    @f_2("/esp?cmd=config")
    m_2<ConfigResponse> config(
            @t_2("ssid") String ssid,
            @t_2("token") String token,
            @t_2(value = "server", encoded = true) String server
    );

    @f_2("/esp?cmd=status")
    m_2<StatusResponse> status();

    @f_2("/esp?cmd=rescan")
    m_2<SimpleResponse> rescan();

}
