/*
 * Declares agreement operations keyed by agreement id or owner id: lookup, enrolment with a grid
 * and a price, logout with a consumed amount, and two updates.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.scattered.Entity.ScatteredGridAgreement;
import com.BribeVel.scattered.Entity.ScatteredGridUser;

public interface ScatteredGridAgreementSerivce {
	public ScatteredGridAgreement find_id(String agreementId);

	public ScatteredGridAgreement find_owner(String id);

	public ScatteredGridAgreement enroll(String ownerId, String gridId,
			Integer rendtypeId, Integer gridtypeId, float totalprice);

	public void logout(String accountId,float consume);

	public ScatteredGridAgreement update(String agreementId,
			Integer rendtypeId, float totalprice);

	/**
	 * Unlike the first update, which takes an agreement id with a rent type and price and returns
	 * the agreement, this overload takes grid, owner and user objects and returns a boolean.
	 */
	public boolean update(String gridid, ScatteredGrid sg,
			String ownerid, ScatteredGridUser sguser);
}
