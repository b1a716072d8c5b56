// Stand-in for the bcrytr ad SDK's IMvzgdfuyuListener: the full-screen ad's callbacks.
package com.bcrytr.monetization;

import java.util.Map;

public interface IMvzgdfuyuListener {
	void onvzgdfuyuLoaded(IMvzgdfuyu adUnit);
	void onvzgdfuyuFailed(IMvzgdfuyu adUnit, IMErrorCode status);
	void onShowvzgdfuyuScreen(IMvzgdfuyu adUnit);
	void onDismissvzgdfuyuScreen(IMvzgdfuyu adUnit);
	void onLeaveApplication(IMvzgdfuyu adUnit);
	void onvzgdfuyuInteraction(IMvzgdfuyu adUnit, Map info);
}
