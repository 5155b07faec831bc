/*
 * Sets one status on a user, its grid and an agreement together, the same three values that
 * AgreementTimerTest.assertStatus checks as one.
 */
package com.BribeVel.util;

import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.scattered.Entity.ScatteredGridAgreement;
import com.BribeVel.scattered.Entity.ScatteredGridUser;

public class StatuChangeUtil {

	// 用户、格子与合约同时改为指定状态
	public static void accountStatuChange(ScatteredGridUser user, ScatteredGrid sg, ScatteredGridAgreement sga,
			String status) {
		user.setStatus(status);
		sg.setStatus(status);
		sga.setAccount_status(status);
	}

}
