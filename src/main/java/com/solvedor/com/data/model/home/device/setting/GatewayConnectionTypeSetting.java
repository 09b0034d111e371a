/*
 * Holds a gateway connection status; its protected constructor makes it disabled and empty, with
 * type 0, the same value as NAME.
 */
package com.solvedor.com.data.model.home.device.setting;

import com.solvedor.com.R;
import com.solvedor.com.data.model.gateway.GatewayConnectionStatus;

public class GatewayConnectionTypeSetting extends DeviceSetting<GatewayConnectionStatus>{

    @Override
    public int getLayoutId() {
        return R.layout.view_gateway_setting_connection_type;
    }

    protected GatewayConnectionTypeSetting() {
        super(0, null, null, false, null);
    }

}
