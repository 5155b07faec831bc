/*
 * Manages a grid's goods. It creates and edits goods with their cover photos and detail images,
 * puts goods on numbered bunks and takes them off, deletes them, records sales, and counts and
 * pages them. Most methods first store getSession() in the inherited session field, and the DAOs
 * read and change entities through it. Changes to loaded entities are left for the session to
 * write back rather than saved explicitly. Goods type counters and the owner's used storage are
 * adjusted alongside these steps.
 */
package com.BribeVel.scattered.Service;

import com.BribeVel.scattered.Dao.GoodsTypeDao;
import com.BribeVel.scattered.Dao.ScatteredGridAccountsDao;
import com.BribeVel.scattered.Dao.ScatteredGridDao;
import com.BribeVel.scattered.Dao.ScatteredGridDoGoodsNoteDao;
import com.BribeVel.scattered.Dao.ScatteredGridGoodsDao;
import com.BribeVel.scattered.Entity.GoodsType;
import com.BribeVel.scattered.Entity.GridType;
import com.BribeVel.scattered.Entity.ScatteredGrid;
import com.BribeVel.scattered.Entity.ScatteredGridAccounts;
import com.BribeVel.scattered.Entity.ScatteredGridDoGoodsNote;
import com.BribeVel.scattered.Entity.ScatteredGridGoods;
import com.BribeVel.util.FileUtil;
import com.BribeVel.util.MyException;
import com.BribeVel.util.MySerivceParent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.hibernate.Session;

/**
 * The session field assigned throughout is not declared here, so it comes from MySerivceParent
 * together with getSession().
 */
public class ScatteredGridGoodsSerivceImpl extends MySerivceParent implements
		ScatteredGridGoodsSerivce {
	
	@Resource
	private ScatteredGridGoodsDao scatteredGridGoodsDao;
	@Resource
    private GoodsTypeDao goodsTypeDao;
	@Resource
	private ScatteredGridDao scatteredGridDao;
	@Resource
    private ScatteredGridDoGoodsNoteDao scatteredGridDoGoodsNoteDao;
	@Resource
	private ScatteredGridAccountsDao scatteredGridAccountsDao;
	
	/**
	 * Returns 1 on success, -1 on a file step failure or another grid's goods, -2 when the name is
	 * taken by another goods, -3 when storage space is exhausted. An edit is taken only when marker2
	 * is non-empty and the goods id is set; otherwise a new goods is created.
	 */
	@Override
	public int uploadGoods(ScatteredGridGoods sgg, String gridid, List<File> file,
			List<String> fileFileName, String marker2,String ownerid,String xgtu,String xgxq) {
		// The lookup by name runs before the branch because both edit and create use it to check
		// name uniqueness.
		session = this.getSession();
		ScatteredGridGoods sgg01=scatteredGridGoodsDao.find_name(sgg.getGoods_name(),session);
		
		// All three conditions are needed for an edit, so marker2 set with a null goods id falls
		// through to create.
		if(marker2!=null&&sgg.getGoods_id()!=null&&marker2.length()>0)//修改
		{
			
			// The edit may keep its own name. A name held by a different goods id ends at -2
			// below.
			if(sgg01==null||sgg01.getGoods_id().equals(sgg.getGoods_id()))
			{
				
				 // The goods is reloaded by id because sgg01 is null when the name was changed to
				 // a free one.
				 sgg01=scatteredGridGoodsDao.find_id(sgg.getGoods_id(),session);
				 // A goods that is not found or belongs to another grid gives -1 before any file
				 // is touched.
				 if(sgg01==null||!sgg01.getScatteredGrid().getGridid().equals(gridid))//是否本人商品
					 return -1;
				 //先删除封面
					if(xgtu!=null&&xgtu.equals("1"))
					{
						// With xgtu "1" the old cover folder is removed first, and a failed
						// removal returns -1 before the upload. The "g" mode then measures usage
						// from the grid folder size.
						if(!FileUtil.delFolder(FileUtil.getScatteredGoodsPhotoPsth(gridid, sgg.getGoods_id())))
						{
							return -1;
						}
						//再上传其他封面
				    	int result=uploadPhoto(file, fileFileName, sgg01, gridid, session,"g",ownerid);
				    	// uploadPhoto's 0 (upload exception) becomes -1, and its -1 (no space or
				    	// null list) becomes -3.
				    	if(result==0)
				    		return -1;
				    	if(result==-1)
				    		return -3;
					}
					// Only with xgxq "1" are detail images moved and the info text replaced;
					// otherwise the stored info stays.
					if(xgxq!=null&&xgxq.equals("1"))
					{
						//重新处理新内容
						if(!this.moveInfoPhoto(gridid, sgg))
						{
							return -1;
						}
			            sgg01.setGoods_info(sgg.getGoods_info());
					}
			        
			      //重新设置值
			    	sgg01.setGoods_name(sgg.getGoods_name());
			    	// On edit the residual amount comes straight from the input, whereas create
			    	// sets it equal to goods_hasamount.
			    	sgg01.setGoods_hasamount(sgg.getGoods_hasamount());
			    	sgg01.setResidual_mount(sgg.getResidual_mount());
			    	sgg01.setGoods_price(sgg.getGoods_price());
			    	sgg01.setMarket_price(sgg.getMarket_price());
			    	// The old type must be read before its id is overwritten on the next line. If
			    	// the type is unchanged, the same entity is decremented and incremented, so an
			    	// amount of 0 ends at 1.
			    	GoodsType oldt=goodsTypeDao.find_id(sgg01.getGoods_type_id(), session);
			    	sgg01.setGoods_type_id(sgg.getGoods_type_id());
			    	GoodsType goodst=goodsTypeDao.find_id(sgg01.getGoods_type_id(), session);
					// The old type's counter is decremented only while positive, so it never goes
					// below zero here; the new type's counter takes the goods.
					if(oldt.getAmount()>0)
					{
						oldt.setAmount(oldt.getAmount()-1);
					}
					goodst.setAmount(goodst.getAmount()+1);
					// The cached type name follows the new type.
					sgg01.setGoods_type_name(goodst.getType_name());
					return 1;
			   }
			 else
			 {
				// Another goods already uses this name.
				return -2;
			  }
			
			
		}
		else
		{
			// On create, any existing goods with the name blocks it.
			if(sgg01!=null)
			{
				return -2;
			 }
			else
			{
				sgg.setLZ_datetime(new Date());
				// The id is generated before the upload because the cover folder path is built
				// from the goods id.
				sgg.setGoods_id(UUID.randomUUID().toString());
		    	//先上传封面
		    	int result=uploadPhoto(file, fileFileName, sgg, gridid, session,"s",ownerid);
		    	// The upload result is mapped as in the edit branch, with "s" mode using the
		    	// account's recorded usage.
		    	if(result==0)
		    		return -1;
		    	if(result==-1)
		    		return -3;
				//再调整内容
		    	if(!this.moveInfoPhoto(gridid, sgg))
				{
					// A false from moveInfoPhoto gives -1.
					return -1;
				}
		    	sgg.setScatteredGrid(scatteredGridDao.find_id(gridid,session));
		    	// Status "0" with bunk 0 marks goods that are not on a bunk, which putaway
		    	// requires (bunkid <= 0).
		    	sgg.setStatus("0");
		    	sgg.setBunkid(0);
		    	// A new goods starts with all of its stock remaining.
		    	sgg.setResidual_mount(sgg.getGoods_hasamount());
		    	sgg.setUpload_time(new Date().toLocaleString());
		    	sgg.setRendtype_evaluation(scatteredGridDao.find_evaluation(gridid, session));
		    	// The setters below act on the entity returned by save.
		    	sgg=scatteredGridGoodsDao.save(sgg, session);
		    	// "--" stands for a put time and an undercarriage time that have not happened yet.
		    	sgg.setPut_time("--");
				sgg.setUndercarriage_time("--");
				
				//修正该类别商品类别数
				GoodsType goodst=goodsTypeDao.find_id(sgg.getGoods_type_id(), session);
			    // The type counter counts this new goods.
			    goodst.setAmount(goodst.getAmount()+1);//实时更新商品类别数
			    sgg.setGoods_type_name(goodst.getType_name());
				return 1;
				
				
			 }
		}
	}
   /**
    * Moves detail images named in the info HTML from the shared upload folder into this goods'
    * folder and rewrites the text. For example, <img src="/WangGe/uploadImg/a/b.jpg" title= yields
    * the relative path "a/b.jpg".
    */
   public boolean moveInfoPhoto(String gridid,ScatteredGridGoods sgg)
   {
    	List<String> infoImg_path=new ArrayList<String>();
    	String parentStr="../webapps";
		String changeStr="/WangGe/uploadImg/";
		String toStr="/WGPhoto/xqphotos"+"/"+gridid+"/"+sgg.getGoods_id()+"/";
		String startStr="<img src=\"/WangGe/uploadImg/";
		String endStr="\" title=";
		//得到路径集合
		String info=sgg.getGoods_info();
		// Splitting on the img start marker leaves each later piece beginning with a relative path
		// that ends at the title marker. Pieces without that marker add nothing.
		String[] imgStr= info.split(startStr);
		for (String img : imgStr) {
			int index=img.indexOf(endStr);
			if(index!=-1)
			{
				infoImg_path.add(img.substring(0,index));
			}
		}
    	   for (String oldPath : infoImg_path) {
    		   // An image is skipped unless both its source and target resolve inside their base
    		   // folders, so a path with ".." that escapes either one is left alone.
    		   if(!isInFolder(parentStr+changeStr, parentStr+changeStr+oldPath)||!isInFolder(parentStr+toStr, parentStr+toStr+oldPath))
    		   {
    			   continue;
    		   }
       		String newPath=parentStr+toStr+oldPath;
       	    // The parent folder takes the path up to and including its first slash. For "a/b.jpg"
       	    // that is ".../a/"; with no slash, indexOf gives -1 + 1 = 0, which is the goods folder
       	    // itself.
       	    File newfile=new File(parentStr+toStr+oldPath.substring(0, (oldPath.indexOf("/")+1)));
       	    if(!newfile.exists())
       	    {
       	    	newfile.mkdirs();
       	    }
       		oldPath=parentStr+changeStr+oldPath;
       		// Each image is copied to the new location and the original is removed.
       		FileUtil.copyFileAndDele(oldPath, newPath);
       }
    		StringBuilder infoB=new StringBuilder(info);
    		// The text goes to FileUtil.changeInfo with the old and new prefixes, and the result
    		// becomes the stored info.
    		info= FileUtil.changeInfo(infoB,changeStr,toStr).toString();
			sgg.setGoods_info(info);
			// Skipped images stay where they were, yet the method still reports true.
			return true;
    	
   }
   /**
    * The separator is appended so that "/x/ab" is not taken as lying inside "/x/a". An IOException
    * counts as outside.
    */
   private static boolean isInFolder(String base, String path)
   {
	   try {
		   String basePath=new File(base).getCanonicalPath()+File.separator;
		   return new File(path).getCanonicalPath().startsWith(basePath);
	   } catch (IOException e) {
		   return false;
	   }
   }
	
	/**
	 * Returns 1 on success or an empty upload list, 0 when FileUtil.upload throws MyException, and
	 * -1 when space is exhausted or the list is null.
	 */
	public int uploadPhoto(List file, List<String> fileFileName,
			ScatteredGridGoods sgg, String gridid,Session session,String dotype,String ownerid) {

		// The account is loaded here because it supplies usage in "s" mode and is updated after a
		// successful upload.
		ScatteredGridAccounts sga=scatteredGridAccountsDao.find_owner(ownerid, session);
		GridType gt=scatteredGridDao.find_id(gridid, session).getScatteredGridAgreement().getGridType();
		float used_space=0;
		if(dotype.equals("g"))
			used_space=FileUtil.getFolderInfoSize_float_grid(gridid);
		else
			used_space=sga.getHasused_space();
		 float spacesize=gt.getHard_disk_space();
		 // The 0.01 margin refuses an upload slightly before the quota is reached. For example,
		 // with spacesize 10 and usage 9.995, 10 <= 10.005 gives -1.
		 float differ=0.01f;//注意，要扩大差值
		 if(spacesize<=used_space+differ)
		 {
			 return -1;
		 }
		ArrayList<String> list=new ArrayList<String>();
		try {
		    // Current usage and the quota are passed on so the upload itself can stay within the
		    // limit.
		    list=FileUtil.upload(file,fileFileName,FileUtil.getScatteredGoodsPhotoPsth(gridid,sgg.getGoods_id()),gridid,dotype,used_space,spacesize);
		} catch (MyException e) {
				return 0;
		}
			if(list==null)
			{
				return -1;
			}
			else
			{
			  // An empty list leaves the existing photo names unchanged and still returns 1.
			  if(list.size()>0)
			   {			
			    	sgg.setGoods_photoname1(list.get(0));
			    	sgg.setGoods_photoname2(list.get(1));
			    	sgg.setGoods_photoname3(list.get(2));
			    	// Usage is recomputed from the grid folder after the new files are written.
			    	sga.setHasused_space(FileUtil.getFolderInfoSize_float_grid(gridid));
			    }
			}
			return 1;
			
	}

	/**
	 * Page count is a ceiling division, so 23 goods at 10 per page gives 2 remainder 3, which is 3
	 * pages, and 0 goods gives 0. Both branches make the same findCount call with statu.
	 */
	@Override
	public int findAllGoodsPages(String grid_id,Integer perFolioAmount,String statu) {
		session = this.getSession();
		Long num1;
		if(statu.equals("11"))//全部
		{
			num1=scatteredGridGoodsDao.findCount(grid_id,session,statu);	
		}
		else
		{
			num1=scatteredGridGoodsDao.findCount(grid_id,session,statu);	
		}
		
		int num=num1.intValue();
		int pagenum=num/perFolioAmount;
		num=num%perFolioAmount;
		if(num>0)
			pagenum+=1;
		return pagenum;
	}
	
	@Override
	public int findAllGoodsPages_admin(Integer perFolioAmount,String statu) {
		session = this.getSession();
		Long num1=scatteredGridGoodsDao.findCount_admin(session,statu);		
		int num=num1.intValue();
		int pagenum=num/perFolioAmount;
		num=num%perFolioAmount;
		if(num>0)
			pagenum+=1;
		return pagenum;
	}
	
	/**
	 * The grid is resolved from its name, and its id drives the admin count.
	 */
	@Override
	public int findAllGoodsPages_admin(String gridname,Integer perFolioAmount,String statu) {
		session = this.getSession();
		
		
			ScatteredGrid sg=scatteredGridDao.find_grid_name(gridname, session);
			Long num1=scatteredGridGoodsDao.findCount_admin(sg.getGridid(),session,statu);		
			int num=num1.intValue();
			int pagenum=num/perFolioAmount;
			num=num%perFolioAmount;
			if(num>0)
				pagenum+=1;
			return pagenum;
		
		
	}
	

	@Override
	public List<ScatteredGridGoods> showGoods_by_page(String grid_id, int page,Integer perFolioAmount,String statu) {
		session = this.getSession();
		List<ScatteredGridGoods> l= scatteredGridGoodsDao.showGoods_by_page(grid_id, page, perFolioAmount, session,statu);
		return l;
	}

	@Override
	public List<ScatteredGridGoods> showGoods_by_page_admin(int page,Integer perFolioAmount,String statu) {
		session = this.getSession();
		List<ScatteredGridGoods> l= scatteredGridGoodsDao.showGoods_by_page_admin(page, perFolioAmount, session,statu);
		return l;
	}
	
	@Override
	public List<ScatteredGridGoods> showGoods_by_page_admin(String gridname,int page,Integer perFolioAmount,String statu) {
		session = this.getSession();
		ScatteredGrid sg=scatteredGridDao.find_grid_name(gridname, session);
		 List<ScatteredGridGoods> l= scatteredGridGoodsDao.showGoods_by_page_admin(sg.getGridid(),page, perFolioAmount, session,statu);
		return l;
	}
	

	/**
	 * Builds exactly canshowgoods slots, where slot i holds the goods whose bunkid is i+1, or
	 * null. The list is walked in step with the slots, so it must be in ascending bunk order. For
	 * bunks [1,3] and 4 slots the result is [g1, null, g3, null].
	 */
	@Override
	public List<ScatteredGridGoods> showAllExhibitGoods(String grid_id,Integer canshowgoods) {
		session = this.getSession();
		List<ScatteredGridGoods> l= scatteredGridGoodsDao.showAllExhibitGoods(grid_id, session);
		 List<ScatteredGridGoods> l01= new ArrayList<ScatteredGridGoods>();
		 int j=0;
         for(int i=0;i<canshowgoods;i++)
		 {
        	 if(j<l.size())
        	 {
        		 ScatteredGridGoods sgg01=l.get(j);
        		 if(sgg01.getBunkid() == i+1)
        		 {
        			 l01.add(sgg01);
        			 j++;
        		 }
        		 else
        		 {
					l01.add(null);
        		 }	
        	 }
        	 else
			 {
				l01.add(null);
			  }
		 }
		return l01;
	}

	
	/**
	 * Puts a goods of this grid that is not on a bunk (bunkid <= 0) onto the given bunk, sets
	 * status "1" and counts it in its type. It returns false for a missing goods, another grid's
	 * goods or one already on a bunk.
	 */
	public boolean putaway(String goodsid,String grid_id,Integer bunkid)
	{
		session = this.getSession();
		ScatteredGridGoods sgg01=scatteredGridGoodsDao.find_id(goodsid, session);
		 if(sgg01!=null)
		   {
			 if(sgg01.getScatteredGrid().getGridid().equals(grid_id))
			 {
					 if(sgg01.getBunkid()<=0)
					 {
						  //设置上架信息
							sgg01.setBunkid(bunkid);
							//修改商品状态
							sgg01.setStatus("1");
							sgg01.setPut_time(new Date().toLocaleString());
				          //修正该类别商品类别数
							GoodsType goodst=goodsTypeDao.find_id(sgg01.getGoods_type_id(), session);
							goodst.setAmount(goodst.getAmount()+1);//实时更新商品类别数
							return true;
				     }
			  }
          }
		return false;
		
	}
	
	/**
	 * Returns the free bunk numbers in 1..canshowgoods, assuming the taken list is ascending.
	 * Taken [2,3] with 4 bunks gives [1,4].
	 */
	@Override
	public List<Integer> findCanShowBunkid(String gridid,Integer canshowgoods) {
		 session = this.getSession();
		 List<Integer> l=scatteredGridGoodsDao.findHasShowBunkid(gridid, session);
		 List<Integer> canShowBunkid= new ArrayList<Integer>(); 
		 int j=0;
         for(int i=1;i<=canshowgoods;i++)
		 {
        	 if(j<l.size())
        	 {
        		 // The Integer is unboxed against the int i, so the values are compared, not the
        		 // references.
        		 if(l.get(j)== i)
        		 {
        			 j++;
        		 }
        		 else
        		 {
        			 canShowBunkid.add(i);
        		 }
        	 }
        	 else
			 {
				canShowBunkid.add(i);
			  }
		 }
		return canShowBunkid;
		
	}
	
	/**
	 * Takes a goods of this grid off its bunk, sets status "0", stamps the time and decrements the
	 * type counter. It returns false when the goods is missing, belongs elsewhere or already has
	 * bunk 0.
	 */
	@Override
	public boolean undercarriage(String goodsid,String grid_id) {
		session = this.getSession();
		ScatteredGridGoods sgg01=scatteredGridGoodsDao.find_id(goodsid, session);
		if(sgg01!=null)
		   {
			 if(sgg01.getScatteredGrid().getGridid().equals(grid_id))
			 {
		  //判断是否已经下架
			 if(sgg01.getBunkid()!=0)
			 {
				  //设置下架信息
					sgg01.setBunkid(0);
					//修改商品状态
					sgg01.setStatus("0");
					sgg01.setUndercarriage_time(new Date().toLocaleString());
					//修正该类别商品类别数
					GoodsType goodst=goodsTypeDao.find_id(sgg01.getGoods_type_id(), session);
					goodst.setAmount(goodst.getAmount()-1);//实时更新商品类别数
					return true;
			 }
          }
		}
		return false;
	}
	/**
	 * Refuses goods still on a bunk. Both photo folders are removed before any database change, so
	 * a false from either removal leaves the row and counter as they were.
	 */
	@Override
	public boolean dele(String goodsid,String grid_id) {
		session = this.getSession();
		ScatteredGridGoods sgg01=scatteredGridGoodsDao.find_id(goodsid, session);
		if(sgg01!=null)
		   {
			 if(sgg01.getScatteredGrid().getGridid().equals(grid_id))
			 {
				  //首先判断是否上架
					if(sgg01.getBunkid()>0)
					{
						return false;
					}
					//删除原有封面图片
					if(!FileUtil.delFolder(FileUtil.getScatteredGoodsPhotoPsth(grid_id, goodsid)))
					{
						return false;
						
					}
					//删除内容图片
					if(!FileUtil.delFolder(FileUtil.getScatteredGoodsXqPhotoPsth2(grid_id, goodsid)))
					{
						return false;
						
					}
					//修正该类别商品类别数
					GoodsType goodst=goodsTypeDao.find_id(sgg01.getGoods_type_id(), session);
					goodst.setAmount(goodst.getAmount()-1);//实时更新商品类别数
					scatteredGridGoodsDao.dele(sgg01, session);
					
					//删除相应的交易记录
					try {
						// Sale records referencing the goods are deleted after it. An exception
						// here rolls back, flushes and closes the shared session before returning
						// false.
						List<ScatteredGridDoGoodsNote> l=scatteredGridDoGoodsNoteDao.find_Goods_id(goodsid, session);
						
						for(ScatteredGridDoGoodsNote sgdgn:l)
						{
							scatteredGridDoGoodsNoteDao.dele(sgdgn, session);
						 }
						return true;
						
					} catch (Exception e) {
						session.getTransaction().rollback();
						session.flush();
						session.close();
						return false;
					}
					
			 }
          }
		return false;	
	}
	
	/**
	 * choice is a comma-separated id list handled in order. The first id that is missing, foreign
	 * or on a bunk returns false, and ids already processed stay processed.
	 */
	@Override
	public boolean dele_choice(String gridId, String choice,String ownerid) {
		session = this.getSession();
		String[] goodsids=choice.split(",");
		for(String id:goodsids)
		{
			try {
				ScatteredGridGoods sgg01=scatteredGridGoodsDao.find_id(id, session);
				if(sgg01!=null&&sgg01.getScatteredGrid().getGridid().equals(gridId)&&sgg01.getBunkid()<=0)
				{
					//删除原有封面图片
					if(!FileUtil.delFolder(FileUtil.getScatteredGoodsPhotoPsth(gridId, id)))
					{
						// Only a cover folder failure rolls back and closes the session; a detail
						// folder failure below returns false without that.
						session.getTransaction().rollback();
						session.flush();
						session.close();
						return false;
						
					}
					//删除内容图片
					if(!FileUtil.delFolder(FileUtil.getScatteredGoodsXqPhotoPsth2(gridId, id)))
					{
						return false;
						
					}
					//修正该类别商品类别数
					GoodsType goodst=goodsTypeDao.find_id(sgg01.getGoods_type_id(), session);
					goodst.setAmount(goodst.getAmount()-1);//实时更新商品类别数
					// The counter is clamped so it never ends below zero.
					if(goodst.getAmount()<0)
				    {
					   goodst.setAmount(0);
				  }
					
					scatteredGridGoodsDao.dele(sgg01, session);
					
					//删除相应的交易记录
					List<ScatteredGridDoGoodsNote> l=scatteredGridDoGoodsNoteDao.find_Goods_id(sgg01.getGoods_id(), session);
					
					for(ScatteredGridDoGoodsNote sgdgn:l)
					{
						scatteredGridDoGoodsNoteDao.dele(sgdgn, session);
					 }
				}
				else
				{
					return false;
				 }
				} catch (Exception e) {
				session.getTransaction().rollback();
				session.flush();
				session.close();
				return false;
			}
		}
		// Used space is recomputed once, after every id has been handled.
		ScatteredGridAccounts sga=scatteredGridAccountsDao.find_owner(ownerid, session);
		sga.setHasused_space(FileUtil.getFolderInfoSize_float_grid(gridId));
		return true;
	}
	
	/**
	 * Returns true when the name is taken by another goods. A free name, or one held by the
	 * goods_id being edited, gives false.
	 */
	@Override
	public boolean just_goodsname(String goodsname,String goods_id) {
		session = this.getSession();
		ScatteredGridGoods sgg=scatteredGridGoodsDao.find_name(goodsname, session);
        if(sgg!=null)
        {
        	if(goods_id!=null&&goods_id.length()>0)//编辑时，多加一判断
        	{
        		if(sgg.getGoods_id().equals(goods_id))
        		{
        			return false;
        		}
        	}
        	return true;
        }
		return false;
	}

	@Override
	public ScatteredGridGoods findGoodsName(String goodsname) {
		session = this.getSession();
		return scatteredGridGoodsDao.find_name(goodsname, session);
	}

	@Override
	public ScatteredGridGoods findGoods(String goodsid) {
		session = this.getSession();
		return scatteredGridGoodsDao.find_id(goodsid, session);
	}
	
	/**
	 * The cover folder is removed first; only then is status set to "2" and usage recomputed. A
	 * failure on the detail folder returns false after those changes, and success clears the info
	 * text.
	 */
	@Override
	public boolean  turnToTheOldGoods(String goodsid,String gridId,String ownerid)
	{
		session = this.getSession();
		ScatteredGridGoods sgg=scatteredGridGoodsDao.find_id(goodsid, session);
		if(sgg.getScatteredGrid().getGridid().equals(gridId))
		{
			//删除原有封面图片
			if(FileUtil.delFolder(FileUtil.getScatteredGoodsPhotoPsth(gridId, goodsid)))
			{
				sgg.setStatus("2");
				ScatteredGridAccounts sga=scatteredGridAccountsDao.find_owner(ownerid, session);
		    	sga.setHasused_space(FileUtil.getFolderInfoSize_float_grid(gridId));
		    	
				//删除内容图片
				if(!FileUtil.delFolder(FileUtil.getScatteredGoodsXqPhotoPsth2(gridId, goodsid)))
				{
					return false;
				}
				sgg.setGoods_info("");
				return true;
			}
			return false;
		}
		
		return false;
	}

	/**
	 * Status "0" or "1" needs its cover folder removed before becoming "-11", and the grid owner's
	 * usage is refreshed. Any other status becomes "-11" directly.
	 */
	@Override
	public boolean contraband_admin(String goodsid) {
		session = this.getSession();
		ScatteredGridGoods sgg=scatteredGridGoodsDao.find_id(goodsid, session);
		if(sgg!=null)
		{
			if(sgg.getStatus().equals("0")||sgg.getStatus().equals("1"))//待售状态以外的直接下架，不用删除图片
			{
				//删除原有封面图片
				if(FileUtil.delFolder(FileUtil.getScatteredGoodsPhotoPsth(sgg.getScatteredGrid().getGridid(), goodsid)))
				{
					sgg.setStatus("-11");
					ScatteredGridAccounts sga=scatteredGridAccountsDao.find_owner(sgg.getScatteredGrid().getOwner_id(), session);
			    	sga.setHasused_space(FileUtil.getFolderInfoSize_float_grid(sgg.getScatteredGrid().getGridid()));
			    	return true;
				}
				
				return false;
				
			}
			sgg.setStatus("-11");
			return true;
		}
		return false;
	}
	/**
	 * Any goods that is found is set to status "2", whatever its current status.
	 */
	@Override
	public boolean resume_admin(String goodsid) {
		session = this.getSession();
		ScatteredGridGoods sgg=scatteredGridGoodsDao.find_id(goodsid, session);
		if(sgg!=null)
		{
			sgg.setStatus("2");

			return true;
		}
		return false;
	}

	/**
	 * Records a till sale. Total is the actual price times the amount, so 12.5 × 3 = 37.5, while
	 * do_privce keeps the list price. Stock 5 and amount 6 leaves -1, which returns false with
	 * nothing recorded.
	 */
	@Override
	public boolean workoff(String goodsid, String gridId,Integer amount,float do_truePrivce) {
		session = this.getSession();
		ScatteredGridGoods sgg=scatteredGridGoodsDao.find_id(goodsid, session);
		if(sgg.getScatteredGrid().getGridid().equals(gridId))
		{
			float totalprivce=do_truePrivce*amount;
			Integer leave=sgg.getResidual_mount()-amount;
			if(leave<0)
			{
				return false;
			}
			sgg.setResidual_mount(leave);
			ScatteredGridDoGoodsNote sgdgn=new ScatteredGridDoGoodsNote();
			sgdgn.setDoid(UUID.randomUUID().toString());
			sgdgn.setDo_amount(amount);
			sgdgn.setDo_time(new Date());
			sgdgn.setDo_privce(sgg.getGoods_price());
			sgdgn.setDo_type(3);//实体店系统收银
	        sgdgn.setScatteredGridGoods(sgg);
	        sgdgn.setScatteredGrid(scatteredGridDao.find_id(gridId, session));
	        sgdgn.setTotal_price(totalprivce);
	        sgdgn.setDo_truePrivce(do_truePrivce);//记录实际销售价格
  	     	scatteredGridDoGoodsNoteDao.save(sgdgn, session);
			// The flush writes the new note and stock change right away instead of waiting for the
			// session to end.
			session.flush();
			return true;
		}
         return false;
	}
	@Override
	public Long hasGoods(String gridId,String statu) {
		session = this.getSession();
		return scatteredGridGoodsDao.findCount(gridId, session,statu);
	}
	
	@Override
	public Long hasGoods_admin(String statu) {
		session = this.getSession();
		
			return scatteredGridGoodsDao.findCount_admin(session,statu);
	}
	
	/**
	 * Unlike the other count methods, an unknown grid name returns null instead of a number.
	 */
	@Override
	public Long hasGoods_admin(String gridname,String statu) {
		session = this.getSession();
		ScatteredGrid sg=scatteredGridDao.find_grid_name(gridname, session);
		if(sg!=null)
		{
			return scatteredGridGoodsDao.findCount_admin(sg.getGridid(),session,statu);
		}
		return null;
	}
	
	/**
	 * Uploads new covers in "s" mode, then resets status to "0" and moves the detail images into
	 * the new info. It returns -1 for no space or a move failure, and 0 for an upload exception or
	 * a missing or foreign goods.
	 */
	@Override
	public int turnToTheUndercarriage(String goodsId, String gridid,
			List<File> file, List<String> fileFileName,String ownerid,String goods_info) {
		session = this.getSession();
		ScatteredGridGoods sgg=scatteredGridGoodsDao.find_id(goodsId, session);
		if(sgg!=null&&sgg.getScatteredGrid().getGridid().equals(gridid))
		{
			//上传新的封面，再保存信息
			int result=uploadPhoto(file, fileFileName, sgg, sgg.getScatteredGrid().getGridid(), session,"s",ownerid);
			if(result==1)
			{
				sgg.setStatus("0");
				sgg.setGoods_info(goods_info);
				if(!this.moveInfoPhoto(gridid, sgg))
				{
					return -1;
				}
				return 1;	
			}
			else if(result==-1)
			{
     			return -1;	
			}
			return 0;
		}
		return 0;
	}


	/**
	 * Counts with findCount and applies the same ceiling division as the other page methods.
	 */
	@Override
		public int findAllGoodsPages_admin_gridid(String gridid,
				Integer perFolioAmount, String statu) {
			session= this.getSession();
			Long num1=scatteredGridGoodsDao.findCount(gridid,session,statu);		
			int num=num1.intValue();
			int pagenum=num/perFolioAmount;
			num=num%perFolioAmount;
			if(num>0)
				pagenum+=1;
			return pagenum;
		
	}
	
	@Override
	public Long hasGoods_admin_gridid(String gridid,String statu) {
		session = this.getSession();
		return scatteredGridGoodsDao.findCount_admin(gridid,session,statu);
	}
	
	@Override
	public List<ScatteredGridGoods> showGoods_by_page_admin_gridid(
			String gridid, int page, Integer perFolioAmount, String statu) {
		session= this.getSession();
		 List<ScatteredGridGoods> l= scatteredGridGoodsDao.showGoods_by_page_admin(gridid,page, perFolioAmount, session,statu);
		return l;
	}
	/**
	 * The grid's LZ_note works as a remaining count. Each call refreshes the goods' LZ_datetime
	 * and consumes one, so 2 becomes 1, and at 0 or below nothing changes and false is returned.
	 */
	@Override
	public boolean zhiding(String goodsId) {
		session = this.getSession();
		ScatteredGridGoods sgg=scatteredGridGoodsDao.find_id(goodsId, session);
		ScatteredGrid sg=sgg.getScatteredGrid();
		if(sg.getLZ_note()<=0)
			return false;
		sgg.setLZ_datetime(new Date());
		sg.setLZ_note(sg.getLZ_note()-1);
		return true;
	}
}
