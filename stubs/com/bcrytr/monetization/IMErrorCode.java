// Stand-in for the bcrytr ad SDK's IMErrorCode: the reason a load failed.
package com.bcrytr.monetization;

public enum IMErrorCode {
	INVALID_REQUEST
}
