package com.BribeVel.scattered.Dao;

import com.BribeVel.scattered.Entity.ScatteredGridAgreement;

import java.util.List;

import org.hibernate.Session;

/**
 * 网格申请类的数据库操作的接口类
 */
public interface ScatteredGridAgreementDao {

	// 保存网格申请类
	public void save(ScatteredGridAgreement agreement, Session session);
	
	// 删除网格申请
	public void dele(ScatteredGridAgreement agreement, Session session);
	
	// 根据网格申请id查找并返回网格申请类
	public ScatteredGridAgreement find_id(String agreementId, Session session);

	// 根据id查找并返回网格申请类
	public ScatteredGridAgreement find_owner(String id, Session session);

	// 查询在指定时间节点，指定申请状态的所有网格申请类
	public List<ScatteredGridAgreement> showAll_nochangtime1(
			String nochangtime1, String accountStatus, Session session);

	// 查询在指定时间节点之前，指定申请状态的所有网格申请类
	public List<ScatteredGridAgreement> showAll_nochangtime1_(
			String nochangtime1, String accountStatus, Session session);

	// 查询在指定时间节点之前，指定申请状态的所有网格申请类
	public List<ScatteredGridAgreement> showAll_nochangtime_(
			String nochangtime, String accountStatus, Session session);

	// 查询在指定时间节点，指定申请状态的所有网格申请类
	public List<ScatteredGridAgreement> showAll_nochangtime(String nochangtime,
			String accountStatus, Session session);
	
}
