package com.dalrato.yixin.uikit.session;

import com.netease.nim.uikit.api.model.location.LocationProvider;

/**
 * 交给 UIKit 的位置提供者；本应用的会话不发送位置消息，故无需提供定位与地图
 */
public class NimDemoLocationProvider implements LocationProvider {
}
