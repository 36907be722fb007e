// Stand-in for the NIM UIKit's LocationProvider: the app hands one to NimUIKit; the stand-in's session has no location action.
package com.netease.nim.uikit.api.model.location;

public interface LocationProvider {
}
