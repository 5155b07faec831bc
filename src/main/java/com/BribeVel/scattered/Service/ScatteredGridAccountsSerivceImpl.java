/*
 * Keeps a user, their grid and the grid's agreements in step through registration, profile edits,
 * admin plan changes, renewal, activation, cancellation and two timer passes. Each public method
 * first refreshes the inherited session field with getSession() and then loads entities through
 * the injected DAOs using it. doIsOverAgreementTime reads that field without refreshing it, so it
 * must run after a method that did. Renewal sets the account's rendtype_endtime to the end of the
 * newly queued agreement. Comparing an agreement's end string with it is how cancellation and
 * expiry tell whether a follow-up agreement is waiting. Status changes for user, grid and
 * agreement go together through StatuChangeUtil.accountStatuChange.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Dao.GridTypeDao;
import com.BribeVel.scattered.Dao.ScatteredGridAccountsDao;
import com.BribeVel.scattered.Dao.ScatteredGridAgreementDao;
import com.BribeVel.scattered.Dao.ScatteredGridDao;
import com.BribeVel.scattered.Dao.ScatteredGridGoodsDao;
import com.BribeVel.scattered.Dao.ScatteredGridRendtypeMakeDao;
import com.BribeVel.scattered.Dao.ScatteredGridUserDao;
import com.BribeVel.scattered.Entity.GridType;
import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.scattered.Entity.ScatteredGridAccounts;
import com.BribeVel.scattered.Entity.ScatteredGridAgreement;
import com.BribeVel.scattered.Entity.ScatteredGridGoods;
import com.BribeVel.scattered.Entity.ScatteredGridRendtypeMake;
import com.BribeVel.scattered.Entity.ScatteredGridUser;
import com.BribeVel.util.DateUtil;
import com.BribeVel.util.FileUtil;
import com.BribeVel.util.MyAppConfigs;
import com.BribeVel.util.MySerivceParent;
import com.BribeVel.util.StatuChangeUtil;
import com.opensymphony.xwork2.ActionContext;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

/**
 * 账户(ScatteredGridAccounts)的事务维护：用户、格子与合约的数据由该类统一维护
 *
 *  ------     注意       -----------
 *      1、update_agreement_admin、jihuo_admin、xuyue_admin是通过后台管理系统进行更改的操作
 *      2、这里取出的数据都是持久态的，即该对象还在session里面，因此对数据进行改变
 *         之后可以直接提交，不需要调用dao接口中的update
 */
public class ScatteredGridAccountsSerivceImpl extends MySerivceParent implements ScatteredGridAccountsSerivce {
    /**
     * DAOs injected by resource lookup; every method passes them the shared session field rather
     * than opening its own.
     */
    @Resource
    private ScatteredGridAccountsDao scatteredGridAccountsDao;
    @Resource
    private ScatteredGridRendtypeMakeDao scatteredGridRendtypeMakeDao;
    @Resource
    private GridTypeDao gridTypeDao;
    @Resource
    private ScatteredGridUserDao scatteredGridUserDao;
    @Resource
    private ScatteredGridDao scatteredGridDao;
    @Resource
    private ScatteredGridAgreementDao scatteredGridAgreementDao;
    @Resource
    private ScatteredGridGoodsDao scatteredGridGoodsDao;

    /**
     * 用户注册，此时状态为2
     * @param username 用户账号
     * @param truename 用户姓名
     * @param idcard 用户身份证号
     * @param qq_number 用户qq号
     * @param sex 用户性别
     * @param phone 用户电话
     * @param address 用户地址
     * @param rendtype_id 合约方案
     * @param gridtype_id 合约格子配置方案
     * @param totalprice 合约总价
     * @return 账号、身份证号或姓名已存在时为null
     */
    @Override
    public ScatteredGridAccounts enroll(String truename,String username,String idcard,String qq_number,String sex,
                                        String phone,String address,Integer rendtype_id,Integer gridtype_id,float totalprice) {
        // Must come first: the uniqueness lookups below and the find_id calls all use this
        // session.
        session = getSession();

        //验证用户合法性
        ScatteredGridUser user01 = scatteredGridUserDao.find_usernameNotStatus(username,session);
        if(user01!=null){
            return null;
        }
        user01 = scatteredGridUserDao.find_idcard_Nostatus(idcard,session);
        if(user01!=null){
            return null;
        }
        user01 = scatteredGridUserDao.find_truename_noStatus(truename,session);
        if(user01!=null){
            return null;
        }

        //setup sguser
        ScatteredGridUser user = new ScatteredGridUser("isnew");
        user.setIdcard(idcard);
        user.setTruename(truename);
        user.setUsername(username);
        user.setSex(sex);
        user.setPhone(phone);
        user.setAddress(address);
        user.setTipInfo("----");
        user.setPw((String) MyAppConfigs.appConfigs.get("initialPw"));
        user.setQq_number(qq_number);

        //setup scattered_grid
        ScatteredGrid sg = new ScatteredGrid("isnew");
        sg.setOwner_id(user.getId());
        // The grid type is loaded from the session, so incrementing its amount two lines down
        // changes the stored counter without an explicit update; a gridtype_id with no row would
        // make gt null and fail there.
        GridType gt = gridTypeDao.find_id(gridtype_id,session);
        sg.setRendtype_evaluation(0f);
        sg.setGrid_name("格子"+(new Date().toLocaleString()));
        sg.setScattered_preferential_id(user.getId());
        // One more grid is now counted against this grid type.
        gt.setAmount(gt.getAmount()+1);//格子计数器增加

        //setup ScatteredGridAgreement
        ScatteredGridAgreement sga = new ScatteredGridAgreement("isnew");
        sg.setScatteredGridAgreement(sga);
        sg.setGridtype_id(gridtype_id);
        sg.setLZ_time(new Date());
        sg.setLZ_preferential(1);
        sg.setLZ_note(gt.getLZ_note());

        sga.setGridType(gt);
        // totalprice is taken as given; unit price, discount and months are copied separately, and
        // nothing here checks that they match.
        sga.setRendtype_totalprice(totalprice);//总价由前台计算
        sga.setUnitprice(gt.getUnitprice());
        sga.setRendtype_starttime((new Date()).toLocaleString());
        // nochangtime1 is one day ahead; the timer isNoChangeStatu_timer later matches agreements
        // on this value to move them from the modifiable period into use.
        sga.setNochangtime1(DateUtil.nextNumDay(1));


        // The plan decides the contract length; months and discount are copied onto the agreement
        // so later plan edits do not change this contract.
        ScatteredGridRendtypeMake sgrm = scatteredGridRendtypeMakeDao.find_id(rendtype_id,session);
        Integer months = sgrm.getMonths();
        float agio = sgrm.getRendtype_agio();
        sga.setMonths(months);
        sga.setRendtype_agio(agio);
        sga.setType_called(sgrm.getType_called());

        // End time is now plus the plan's months, then moved to the following day by toMyForm2;
        // for a 3-month plan registered today, the agreement and the account both end on the day
        // after the date three months from now.
        Date nextMonth = DateUtil.nextNumMonth(months);
        Date nextMonth_tomorrow = DateUtil.toMyForm2(nextMonth);   //变成合约结束的明天

        sga.setRendtype_endtime(nextMonth_tomorrow.toLocaleString());
        // nochangtime holds the same end as a Date; isOverAgreementTimeToDo matches on it to
        // expire the contract, while rendtype_endtime keeps the string form used for equality
        // checks.
        sga.setNochangtime(nextMonth_tomorrow);
        sga.setLogout_time("---");
        sga.setConsume(0f);

        //设置用户、格子与合约的状态
        StatuChangeUtil.accountStatuChange(user,sg,sga,"2");

        //setup account
        ScatteredGridAccounts sgcs = new ScatteredGridAccounts("isnew");
        // The account keeps copies of the agreement's start and end strings; later methods compare
        // these copies with agreement fields to find the current or queued agreement.
        sga.setAccount_id(sgcs.getAccount_id());
        sgcs.setRendtype_endtime(sga.getRendtype_endtime());
        sgcs .setRendtype_starttime(sga.getRendtype_starttime());
        sgcs.setScatteredGrid(sg);
        sgcs.setScatteredGridUser(user);
        sgcs.setHasused_space(0f);
        sgcs.getScatteredGridAgreement_l().add(sga);

        // Only the account is passed to save; the user, grid and agreement reach the database
        // through their links from it.
        scatteredGridAccountsDao.save(sgcs,session);
        return sgcs;
    }

    /**
     * 根据用户id获取账户相关信息
     * @param ownerId 用户id
     * @return
     */
    @Override
    public ScatteredGridAccounts find_owner(String ownerId) {
        // Returns null when the owner has no account, as the null checks in the methods below rely
        // on.
        session = getSession();
        return scatteredGridAccountsDao.find_owner(ownerId,session);
    }

    /**
     * 通过姓名进行查找
     * @param truename 用户姓名
     * @return
     */
    @Override
    public ScatteredGridAccounts find_truename(String truename){
        session = getSession();
        // Looks up the user first, whatever their status, then fetches the account by that user's
        // id; an unknown name yields null.
        ScatteredGridUser sguser = scatteredGridUserDao.find_truename_noStatus(truename, session);
        if(sguser==null){
            return null;
        }
        return scatteredGridAccountsDao.find_owner(sguser.getId(), session);
    }

    /**
     * 修改基本信息
     * @param sg ScatteredGrid
     * @param ownerid 用户id
     * @param sguser ScatteredGridUser
     * @return 格子名字重复无法修改:false  或者可修改:true
     */
    @Override
    public boolean update(String gridid, ScatteredGrid sg, String ownerid, ScatteredGridUser sguser) {
        // Only a duplicate grid name makes this false; the user fields below are still applied
        // even when the rename is refused.
        boolean result = true;//是否格子可以修改

        session = getSession();

        if(sg.getGrid_name()!=null){//是否对格子信息进行修改处理
            ScatteredGrid sg01 = scatteredGridDao.find_grid_name(sg.getGrid_name(),session);
            // A grid with the same name is a conflict only if it is a different grid; renaming a
            // grid to its own current name passes and rewrites the same value.
            if(sg01!=null&&!sg01.getGridid().equals(gridid)){//格子名是否重复,否者可以继续修改
                result = false;
            }else{//可以修改操作
                // The grid is re-read by id so the change lands on the session's managed instance,
                // not on the detached sg argument.
                sg01 = scatteredGridDao.find_id(gridid,session);
                sg01.setGrid_name(sg.getGrid_name());
            }
        }

        if(sguser!=null){//对用户信息进行修改
            ScatteredGridUser sguser01 = scatteredGridUserDao.find_id(ownerid,session);
            if(sguser01!=null){//用户修改
                // Each field is copied only when non-null, so a partial form leaves the other
                // stored values untouched; name, username and ID card are not editable here.
                if(sguser.getPhone()!=null){sguser01.setPhone(sguser.getPhone());}
                if(sguser.getAddress()!=null){sguser01.setAddress(sguser.getAddress());}
                if(sguser.getTipInfo()!=null){sguser01.setTipInfo(sguser.getTipInfo());}
                if(sguser.getQq_number()!=null){sguser01.setQq_number(sguser.getQq_number());}
            }
        }

        return result;
    }

    /**
     * 对于基本信息的修改，比如：姓名、账号、身份证号码进行的修改操作
     * @param scatteredGridUser
     * @return
     */
    @Override
    public ScatteredGridAccounts update_userInfo(ScatteredGridUser scatteredGridUser) {
        session = getSession();
        // The account must exist before any checks; a user id without an account returns null.
        ScatteredGridAccounts sga = scatteredGridAccountsDao.find_owner(scatteredGridUser.getId(),session);
        if(sga==null){//账号不存在，需要注册该账号
            return null;
        }
        //检验
        ScatteredGridUser user01 = scatteredGridUserDao.find_username(scatteredGridUser.getUsername(),session);
        if(user01!=null&&!user01.getId().equals(scatteredGridUser.getId())){
            return null;
        }

        user01 = scatteredGridUserDao.find_idcard(scatteredGridUser.getIdcard(),session);
        if(user01!=null&&!user01.getId().equals(scatteredGridUser.getId())){
            return null;
        }

        user01 = scatteredGridUserDao.find_truename(scatteredGridUser.getTruename(), session);
        if(user01!=null&&!user01.getId().equals(scatteredGridUser.getId())){
            return null;
        }

        //需要把原来的数据置放进去 不该改变的不能改变
        user01 = scatteredGridUserDao.find_id(scatteredGridUser.getId(),session);
        if(user01==null){
            return null;
        }
        // tipInfo, password and status come from the stored row so that merging the incoming
        // object cannot overwrite them with whatever the form carried.
        scatteredGridUser.setTipInfo(user01.getTipInfo());
        scatteredGridUser.setPw(user01.getPw());
        scatteredGridUser.setStatus(user01.getStatus());

        //更新账户中的用户信息
        sga.setScatteredGridUser((ScatteredGridUser) session.merge(scatteredGridUser));

        return sga;
    }

    /**
     * 管理员更改当前合约的合约方案与格子方案
     *  如果新格子方案可存放商品量更少,则将格子商品下架
     * @param ownerId     用户id
     * @param rendtypeId  合约方案
     * @param gridTypeId  格子方案
     * @param totalprice  合约总价
     * @return
     */
    @Override
    public ScatteredGridAccounts update_agreement_admin(String ownerId,Integer rendtypeId,Integer gridTypeId,float totalprice) {
        session = getSession();
        ScatteredGridAccounts sga = scatteredGridAccountsDao.find_owner(ownerId,session);
        if(sga==null){
            return null;
        }

        //用户状态为2时才可以更改格子方案
        ScatteredGrid sg = sga.getScatteredGrid();
        // Only a user in status "2" can have their plans changed; any other status returns null.
        if(!sga.getScatteredGridUser().getStatus().equals("2")){
            return null;
        }

        ScatteredGridAgreement sgagreement = sg.getScatteredGridAgreement();
        GridType gt = gridTypeDao.find_id(gridTypeId,session);
        //不满足活动格子的可存放商品量
        if(sga.getRendtype_starttime().equals(sgagreement.getRendtype_starttime())&&
                    sgagreement.getGridType().getCanshowgoods()>gt.getCanshowgoods()){
            List<ScatteredGridGoods> l = scatteredGridGoodsDao.findAll(sg.getGridid(),session,"1");
            for(ScatteredGridGoods g:l){
                g.setStatus("0");
                g.setBunkid(0);//不在货架上了
            }
        }

        ScatteredGridRendtypeMake sgrm = scatteredGridRendtypeMakeDao.find_id(rendtypeId,session);

        //更新数据
        sg.setScatteredGridAgreement(sgagreement);
        sg.setGridtype_id(gridTypeId);
        sg.setLZ_time(new Date());
        sg.setLZ_note(gt.getLZ_note());
        sg.setLZ_preferential(1);

        // Used space is recalculated from the grid's folder on disk rather than kept from before.
        sga.setHasused_space(FileUtil.getFolderInfoSize_float_grid(sg.getGridid()));

        sgagreement.setRendtype_totalprice(totalprice);
        sgagreement.setMonths(sgrm.getMonths());
        sgagreement.setRendtype_agio(sgrm.getRendtype_agio());
        sgagreement.setType_called(sgrm.getType_called());
        // The modifiable window restarts from now (one day ahead), as at registration.
        sgagreement.setNochangtime1(DateUtil.nextNumDay(1));

        //计算得出新的合约到期时间
        Integer months = sgrm.getMonths();
        // The end is recomputed from today, not from the original start: changing to a 6-month
        // plan gives an end on the day after the date six months from now, and the old start time
        // stays as it was.
        Date nextMonth = DateUtil.nextNumMonth(months);
        Date nextMonth_tomorrow = DateUtil.toMyForm2(nextMonth);   //变成合约结束的明天
        sgagreement.setRendtype_endtime(nextMonth_tomorrow.toLocaleString());
        sgagreement.setNochangtime(nextMonth_tomorrow);
        sgagreement.setGridType(gt);
        sgagreement.setUnitprice(gt.getUnitprice());

        //更新到期时间
        sga.setRendtype_endtime(sgagreement.getRendtype_endtime());

        //更改用户状态
        StatuChangeUtil.accountStatuChange(sga.getScatteredGridUser(),sg,sgagreement,"2");

        return sga;
    }

    /**
     * 注销合约；注销当前合约且没有后续合约时注销账户，有后续合约时激活后续合约
     * @param ownerId 账号id
     * @param agreementId 合约id
     * @return
     */
    @Override
    public ScatteredGridAccounts zhuxiao(String ownerId,String agreementId){
        session = getSession();
        ScatteredGridAccounts sga = scatteredGridAccountsDao.find_owner(ownerId,session);
        if(sga==null){
            return null;
        }

        List<ScatteredGridAgreement> sga_l = sga.getScatteredGridAgreement_l();

        ScatteredGrid sg = sga.getScatteredGrid();
        ScatteredGridAgreement sgagreement01 = sg.getScatteredGridAgreement();

        // The grid's current agreement is the one being cancelled; any other id is treated as a
        // queued agreement in the else branch.
        if(sgagreement01.getAgreement_id().equals(agreementId)){//注销当前合约
            sgagreement01.setLogout_time(new Date().toLocaleString());
            // Equal end strings mean nothing is queued after the current agreement, so the whole
            // account is shut down; otherwise a later agreement exists and is activated.
            if(sgagreement01.getRendtype_endtime().equals(sga.getRendtype_endtime())){//没有后续合约，
                //改为注销账号的状态
                StatuChangeUtil.accountStatuChange(sga.getScatteredGridUser(),sg,sgagreement01,"0");

                sgagreement01.setAccount_status("3");
                // Deletes the grid's goods-photo folder, then marks goods: shelved ones ("1")
                // become "2" and leave the shelf, and unshelved ones ("0") become "2" as well.
                FileUtil.delFolder(FileUtil.getScatteredGoodsPhotoPsth_grid(sg.getGridid()));//删除格子商品的所有文件
                sga.setHasused_space(0f);

                List<ScatteredGridGoods> l = scatteredGridGoodsDao.findAll(sg.getGridid(),session,"1");
                for(ScatteredGridGoods g:l){
                    g.setStatus("2");//急需销毁
                    g.setBunkid(0);//不在货架上了
                }
                l = scatteredGridGoodsDao.findAll(sg.getGridid(),session,"0");
                for(ScatteredGridGoods g:l){
                    g.setStatus("2");
                }

                sga.setHasused_space(0f);
                //还要删除用户登录信息
                Map m = ActionContext.getContext().getSession();
                String username = sga.getScatteredGridUser().getUsername();
                if(m.get(username)!=null){
                    m.remove(username);
                }
                return sga;
            }else{//还有预选合约，则将其激活
                // The queued agreement is the one whose end string matches the account end, which
                // renewal set to that agreement's end.
                for(ScatteredGridAgreement s:sga_l){
                    if(s.getRendtype_endtime().equals(sga.getRendtype_endtime())){//备选合约
                        //修改用户状态
                        StatuChangeUtil.accountStatuChange(sga.getScatteredGridUser(),sg,s,"2");
                        //修改合约状态，与用户时间
                        s.setRendtype_starttime(new Date().toLocaleString());
                        // The queued agreement is restarted from today, not from its planned
                        // start; for a 12-month renewal, the end becomes the day after the date
                        // twelve months from now, and the account start and end follow it.
                        Integer months = s.getMonths();
                        Date nextMonth = DateUtil.nextNumMonth(months);
                        Date nextMonth_tomorrow = DateUtil.toMyForm2(nextMonth);   //变成合约结束的明天

                        s.setRendtype_endtime(nextMonth_tomorrow.toLocaleString());
                        s.setNochangtime(nextMonth_tomorrow);
                        s.setNochangtime1(DateUtil.nextNumDay(1));

                        sga.setRendtype_endtime(nextMonth_tomorrow.toLocaleString());
                        sga.setRendtype_starttime(s.getRendtype_starttime());

                        //格子换成新合约，商品下架
                        sg.setScatteredGridAgreement(s);
                        sg.setGridtype_id(s.getGridType().getGridtype_id());
                        List<ScatteredGridGoods> l = scatteredGridGoodsDao.findAll(sg.getGridid(),session,"1");
                        for(ScatteredGridGoods g:l){
                            g.setStatus("0");
                            g.setBunkid(0);//不在货架上了
                        }
                        return sga;
                    }
                }
                // Reached only if no agreement matches the account end; the current agreement
                // keeps its logout time and nothing is activated.
                return sga;
            }
        }else{//注销预选合约
            // Cancelling a queued agreement leaves the current one running; status "-1" keeps it
            // from being matched as the follow-up later.
            for(ScatteredGridAgreement s:sga_l){
                if(s.getAgreement_id().equals(agreementId)){
                    s.setAccount_status("-1");//合约状态非正常关闭，下次不自动激活
                    s.setLogout_time(new Date().toLocaleString());
                    // The account end is pulled back to the current agreement's end, so
                    // cancellation and expiry will then see no follow-up waiting; an id not in the
                    // list returns null.
                    sga.setRendtype_endtime(sgagreement01.getRendtype_endtime());
                    return sga;
                }
            }
            return null;
        }
    }

    /**
     * 续约，数据由管理员提供
     * @param ownerId 用户id
     * @param rendtypeId 合约方案id
     * @param gridTypeId 格子方案id
     * @param totalprice 总价
     * @return
     */
    @Override
    public ScatteredGridAccounts xuyue_admin(String ownerId,Integer rendtypeId,Integer gridTypeId,float totalprice){
        session = getSession();
        ScatteredGridAccounts sga = scatteredGridAccountsDao.find_owner(ownerId,session);
        if(sga==null){
            return null;
        }
        //续约需要用户状态为1
        if(!sga.getScatteredGridUser().getStatus().equals("1")){
            return null;
        }

        GridType gt = gridTypeDao.find_id(gridTypeId,session);
        ScatteredGridRendtypeMake sgrm = scatteredGridRendtypeMakeDao.find_id(rendtypeId,session);

        ScatteredGridAgreement scatteredGridAgreement = new ScatteredGridAgreement("isnew");
        // The new agreement starts in status "2" but stays only in the account list; the grid's
        // current agreement is not changed here.
        scatteredGridAgreement.setAccount_status("2");//状态

        scatteredGridAgreement.setGridType(gt);
        scatteredGridAgreement.setRendtype_agio(sgrm.getRendtype_agio());
        // The new contract starts when the account currently ends, parsed back from its stored
        // string. A 3-month renewal on an account ending on day D runs from D to the day after D
        // plus three months. nochangtime1 is D plus one day.
        Date startDate = DateUtil.stringToDate(sga.getRendtype_endtime());//新合约从当前到期时间开始
        Integer months = sgrm.getMonths();
        Date nextMonth = DateUtil.nextNumMonth2(startDate,months);
        Date nextMonth_tomorrow = DateUtil.toMyForm2(nextMonth);

        scatteredGridAgreement.setNochangtime1(DateUtil.nextNumDay2(startDate,1));
        scatteredGridAgreement.setRendtype_starttime(startDate.toLocaleString());
        scatteredGridAgreement.setMonths(months);
        scatteredGridAgreement.setRendtype_endtime(nextMonth_tomorrow.toLocaleString());
        scatteredGridAgreement.setNochangtime(nextMonth_tomorrow);

        // Extending the account end to the new agreement's end is what later lets cancellation and
        // expiry find this agreement as the queued follow-up.
        sga.setRendtype_endtime(nextMonth_tomorrow.toLocaleString());
        scatteredGridAgreement.setRendtype_totalprice(totalprice);
        scatteredGridAgreement.setAccount_id(sga.getAccount_id());
        scatteredGridAgreement.setType_called(sgrm.getType_called());
        scatteredGridAgreement.setUnitprice(gt.getUnitprice());

        sga.getScatteredGridAgreement_l().add(scatteredGridAgreement);

        return sga;
    }

    /**
     * 激活账户，需要用户处于未激活状态
     * @param ownerId 用户id
     * @param rendtypeId 合约方案id
     * @param gridTypeId 格子方案id
     * @param totalprice 总价
     * @return
     */
    @Override
    public ScatteredGridAccounts jihuo_admin(String ownerId,Integer rendtypeId,Integer gridTypeId,float totalprice){
        session = getSession();
        ScatteredGridAccounts sga = scatteredGridAccountsDao.find_owner(ownerId,session);
        if(sga==null){
            return null;
        }
        ScatteredGridUser sguser = sga.getScatteredGridUser();
        //激活需要用户未激活
        if(!sguser.getStatus().equals("0")){
            return null;
        }


        ScatteredGrid sg = sga.getScatteredGrid();
        GridType gt = gridTypeDao.find_id(gridTypeId,session);
        ScatteredGridRendtypeMake sgrm = scatteredGridRendtypeMakeDao.find_id(rendtypeId,session);


        // A fresh agreement replaces the grid's current one immediately, with grid type and notes
        // from the chosen plan; older agreements stay in the account list.
        ScatteredGridAgreement scatteredGridAgreement = new ScatteredGridAgreement("isnew");//合约
        sg.setScatteredGridAgreement(scatteredGridAgreement);
        sg.setGridtype_id(gridTypeId);
        sg.setLZ_time(new Date());
        sg.setLZ_note(gt.getLZ_note());
        sg.setLZ_preferential(1);
        // Status "2" is applied before the agreement's fields are filled; the fields are set on
        // the same object right after.
        StatuChangeUtil.accountStatuChange(sguser,sg,scatteredGridAgreement,"2");
        scatteredGridAgreement.setGridType(gt);
        scatteredGridAgreement.setRendtype_agio(sgrm.getRendtype_agio());

        Integer months = sgrm.getMonths();
        Date nextMonth = DateUtil.nextNumMonth(months);
        Date nextMonth_tomorrow = DateUtil.toMyForm2(nextMonth);

        // nochangtime1 is set to now here, whereas registration and plan changes put it one day
        // ahead.
        scatteredGridAgreement.setNochangtime1(new Date());
        scatteredGridAgreement.setRendtype_starttime((new Date()).toLocaleString());
        scatteredGridAgreement.setMonths(months);
        scatteredGridAgreement.setRendtype_endtime(nextMonth_tomorrow.toLocaleString());
        scatteredGridAgreement.setNochangtime(nextMonth_tomorrow);

        // Only the account end is updated; the account start time is left as it was.
        sga.setRendtype_endtime(nextMonth_tomorrow.toLocaleString());
        scatteredGridAgreement.setRendtype_totalprice(totalprice);
        scatteredGridAgreement.setAccount_id(sga.getAccount_id());
        scatteredGridAgreement.setType_called(sgrm.getType_called());
        scatteredGridAgreement.setUnitprice(gt.getUnitprice());

        sga.getScatteredGridAgreement_l().add(scatteredGridAgreement);
        return sga;
    }

    /**
     * 通过格子id获取用户相关信息
     * @param gridid
     * @return
     */
    @Override
    public ScatteredGridAccounts find_gridid(String gridid) {
        session = getSession();
        // The grid is found first and the account is then looked up through its owner id; an
        // unknown grid id gives a null grid here.
        ScatteredGrid sg = scatteredGridDao.find_id(gridid,session);
        ScatteredGridAccounts sga = scatteredGridAccountsDao.find_owner(sg.getOwner_id(),session);
        return sga;
    }

    /**
     * 合约状态更改定时器
     * @param nochangtime1
     * @return
     */
    @Override
    public boolean isNoChangeStatu_timer(String nochangtime1) {
        session = getSession();
        System.out.println(new Date().toLocaleString()+" -- 开始学生网格遗漏检测("+nochangtime1+")   将“可修改期”合约状态改为“正在使用”"+" -- ");
        // First pass uses the variant that the log calls the missed-items check, then a second
        // pass with the regular query; both select agreements in status "2" for the given
        // nochangtime1.
        List<ScatteredGridAgreement> sgagreement_l = scatteredGridAgreementDao.showAll_nochangtime1_(nochangtime1,"2",session);
        System.out.println(new Date().toLocaleString()+" -- 需要处理数量："+sgagreement_l.size()+" -- ");
        for(ScatteredGridAgreement s:sgagreement_l){
            // For each agreement the owning account is loaded, and user, grid and agreement are
            // moved to "1" together; the log text calls this moving from the modifiable period to
            // in use.
            ScatteredGridAccounts sga = scatteredGridAccountsDao.find_id(s.getAccount_id(),session);
            ScatteredGrid sg = sga.getScatteredGrid();
            ScatteredGridUser sguser = sga.getScatteredGridUser();
            //修改用户状态
            StatuChangeUtil.accountStatuChange(sguser,sg,s,"1");
        }
        System.out.println(new Date().toLocaleString()+" -- 完成学生网格遗漏检测("+nochangtime1+")   将“可修改期”合约状态改为“正在使用”"+" -- ");



        System.out.println(new Date().toLocaleString()+" -- 开始学生网格检测("+nochangtime1+")   将“可修改期”合约状态改为“正在使用”"+" -- ");
        sgagreement_l = scatteredGridAgreementDao.showAll_nochangtime1(nochangtime1,"2",session);
        System.out.println(new Date().toLocaleString()+" -- 需要处理数量："+sgagreement_l.size()+" -- ");
        for(ScatteredGridAgreement s:sgagreement_l){
            ScatteredGridAccounts sga = scatteredGridAccountsDao.find_id(s.getAccount_id(),session);
            ScatteredGrid sg = sga.getScatteredGrid();
            ScatteredGridUser sguser = sga.getScatteredGridUser();
            //修改用户状态
            StatuChangeUtil.accountStatuChange(sguser,sg,s,"1");
        }
        System.out.println(new Date().toLocaleString()+" -- 完成学生网格检测("+nochangtime1+")   将“可修改期”合约状态改为“正在使用”"+" -- ");

        // Always returns true; no pass reports whether anything was found.
        return true;
    }

    /**
     * 合约计时器
     * @param nochangtime
     * @return
     */
    @Override
    public boolean isOverAgreementTimeToDo(String nochangtime) {
        session = getSession();
        System.out.println(new Date().toLocaleString()+" -- 开始学生网格遗漏检测("+nochangtime+")   合约到期处理  -- ");
        // Same two-pass pattern as the status timer: the missed-items query first, then the
        // regular one, both for agreements in status "1" matched by nochangtime.
        List<ScatteredGridAgreement> sgagreement_l = scatteredGridAgreementDao.showAll_nochangtime_(nochangtime,"1",session);
        System.out.println(new Date().toLocaleString()+" -- 需要处理数量："+sgagreement_l.size()+" -- ");
        for(ScatteredGridAgreement s:sgagreement_l){
            ScatteredGridAccounts sga = scatteredGridAccountsDao.find_id(s.getAccount_id(),session);
            // Each expiring agreement is handed to doIsOverAgreementTime with its account; that
            // method uses the session set at the top of this method.
            doIsOverAgreementTime(sga,s);
        }
        System.out.println(new Date().toLocaleString()+" -- 完成学生网格遗漏检测("+nochangtime+")   合约到期处理   -- ");




        System.out.println(new Date().toLocaleString()+" -- 开始学生网格检测("+nochangtime+")   合约到期处理  -- ");
        sgagreement_l = scatteredGridAgreementDao.showAll_nochangtime(nochangtime,"1",session);
        System.out.println(new Date().toLocaleString()+" -- 需要处理数量："+sgagreement_l.size()+" -- ");
        for(ScatteredGridAgreement s:sgagreement_l){
            ScatteredGridAccounts sga = scatteredGridAccountsDao.find_id(s.getAccount_id(),session);
            doIsOverAgreementTime(sga,s);
        }
        System.out.println(new Date().toLocaleString()+" -- 完成学生网格检测("+nochangtime+")   合约到期处理  -- ");

        return true;
    }

    /**
     * 计时器合约时间到期处理
     * @param sga
     * @param s
     * @return
     */
    public boolean doIsOverAgreementTime(ScatteredGridAccounts sga,ScatteredGridAgreement s) {
        List<ScatteredGridAgreement> sga_l = sga.getScatteredGridAgreement_l();
        // The expiring agreement is always closed with status "0" and stamped with a logout time,
        // whether or not a follow-up exists.
        s.setAccount_status("0");//关闭合约了
        s.setLogout_time(new Date().toLocaleString());

        // End equal to the account end means no queued agreement, so the account is closed;
        // otherwise the following loop activates the queued one.
        if(s.getRendtype_endtime().equals(sga.getRendtype_endtime())){
            //关闭用户信息
            StatuChangeUtil.accountStatuChange(sga.getScatteredGridUser(),sga.getScatteredGrid(),s,"0");

            // Both the goods-photo folder and the detail-photo folder for the grid are deleted
            // before the goods rows are marked.
            FileUtil.delFolder(FileUtil.getScatteredGoodsPhotoPsth_grid(sga.getScatteredGrid().getGridid()));//删除格子商品的所有文件
            FileUtil.delFolder(FileUtil.getScatteredGoodsXqPhotoPsth3(sga.getScatteredGrid().getGridid()));//删除格子商品的所有文件
            sga.setHasused_space(0f);

            // Shelved goods become "2" and leave the shelf; unshelved goods become "2" too, so
            // every goods row of the grid ends in that status.
            List<ScatteredGridGoods> l = scatteredGridGoodsDao.findAll(sga.getScatteredGrid().getGridid(),session,"1");
            for(ScatteredGridGoods g:l){
                g.setStatus("2");//急需销毁
                g.setBunkid(0);//不在货架上了
            }
            l = scatteredGridGoodsDao.findAll(sga.getScatteredGrid().getGridid(),session,"0");
            for(ScatteredGridGoods g:l){
                g.setStatus("2");
            }

            sga.setHasused_space(0f);
            //还要删除用户登录信息
            Map m = ActionContext.getContext().getSession();
            String username = sga.getScatteredGridUser().getUsername();
            if(m.get(username)!=null){
                m.remove(username);
            }
        }else{
            for(ScatteredGridAgreement s1:sga_l){
                // Same follow-up rule as cancellation: the agreement whose end matches the account
                // end becomes current, with status "2", fresh grid notes and times restarted from
                // today.
                if(s1.getRendtype_endtime().equals(sga.getRendtype_endtime())){//备选合约
                    //还原用户状态
                    StatuChangeUtil.accountStatuChange(sga.getScatteredGridUser(),sga.getScatteredGrid(),s1,"2");
                    //修改格子信息
                    sga.getScatteredGrid().setLZ_time(new Date());
                    sga.getScatteredGrid().setLZ_note(s1.getGridType().getLZ_note());
                    sga.getScatteredGrid().setLZ_preferential(1);

                    //修改合约状态，与用户时间
                    s1.setRendtype_starttime(new Date().toLocaleString());
                    Integer months = s1.getMonths();
                    Date nextMonth = DateUtil.nextNumMonth(months);
                    // For a 6-month follow-up the new end is the day after the date six months
                    // from now, and the account start and end are copied from this agreement.
                    Date nextMonth_tomorrow = DateUtil.toMyForm2(nextMonth);   //变成合约结束的明天

                    s1.setRendtype_endtime(nextMonth_tomorrow.toLocaleString());
                    s1.setNochangtime(nextMonth_tomorrow);
                    s1.setNochangtime1(DateUtil.nextNumDay(1));

                    sga.setRendtype_endtime(nextMonth_tomorrow.toLocaleString());
                    sga.setRendtype_starttime(s1.getRendtype_starttime());

                    //格子换成新合约，商品下架
                    sga.getScatteredGrid().setScatteredGridAgreement(s1);
                    sga.getScatteredGrid().setGridtype_id(s1.getGridType().getGridtype_id());
                    // Shelved goods are taken down for the new grid type; break stops after the
                    // first match, and if none matches nothing further changes.
                    List<ScatteredGridGoods> l = scatteredGridGoodsDao.findAll(sga.getScatteredGrid().getGridid(),session,"1");
                    for(ScatteredGridGoods g:l){
                        g.setStatus("0");
                        g.setBunkid(0);//不在货架上了
                    }
                    break;
                }
            }
        }

        // Always returns true; the timer callers ignore the value.
        return true;
    }
}
