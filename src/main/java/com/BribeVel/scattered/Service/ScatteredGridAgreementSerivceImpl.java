/*
 * Implements ScatteredGridAgreementSerivce with bodies that read and write nothing. Every
 * object-returning method returns null, the boolean update returns false, and logout does nothing.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.scattered.Entity.ScatteredGridAgreement;
import com.BribeVel.scattered.Entity.ScatteredGridUser;
import com.BribeVel.util.MySerivceParent;

public class ScatteredGridAgreementSerivceImpl extends MySerivceParent implements
		ScatteredGridAgreementSerivce {
	/**
	 * Callers get null from find_id, find_owner, enroll and the three-argument update, so each
	 * caller has to handle a null result.
	 */
	public ScatteredGridAgreement find_id(String agreementId){
		return null;
	}

	public ScatteredGridAgreement find_owner(String id) {
		return null;
	}

	public ScatteredGridAgreement enroll(String ownerId, String gridId,
			Integer rendtypeId, Integer gridtypeId, float totalprice) {
		return null;
	}

	public void logout(String accountId, float consume) {
	}

	public ScatteredGridAgreement update(String agreementId,
			Integer rendtypeId, float totalprice) {
		return null;
	}

	public boolean update(String gridid, ScatteredGrid sg, String ownerid,
			ScatteredGridUser sguser) {
		return false;
	}
}
