package app.linkup2;

import com.solvedor.com.linkup.model.responses.v2.ApOffResponse;
import com.solvedor.com.linkup.model.responses.v2.InitResponse;
import com.solvedor.com.linkup.model.responses.v2.SimpleResponse;
import com.solvedor.com.linkup.model.responses.v2.StatusResponse;

import hm.f_2;
import hm.t_2;

import mi.m_2;

/**
 * The log mask only hides pwd when it has & on both sides, so pwd must never be the first or last
 * query parameter.
 */
public interface LinkupApiV2 {

	@f_2("/init")
	m_2<InitResponse> initWithPassword(
			@t_2("ssid") String ssid,
			@t_2("pwd") String password,
			@t_2("token") String token,
			@t_2("product_key") String product_key
	);

	/**
	 * Same /init call as above, but it sends no pwd parameter.
	 */
	@f_2("/init")
	m_2<InitResponse> init(
			@t_2("ssid") String ssid,
			@t_2("token") String token,
			@t_2("product_key") String product_key
	);

	/**
	 * The command is fixed in the path, so these calls take no parameters.
	 */
	@f_2("/client?command=status")
	m_2<StatusResponse> status();

	@f_2("/config?command=ap_off")
	m_2<ApOffResponse> apOff();

	@f_2("/config?command=clear")
	m_2<SimpleResponse> clear();
}
