<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<p><a href="grid_showGridAllInfo_user.action">我的格子</a>
| <a href="user_showGridAccountAllInfo.action">账户</a>
| <a href="user_showAllUpdateGridInfo_user.action">修改资料</a>
| <a href="goods_uploadForm.action">上传商品</a>
| <a href="goods_showAllGoods_by_page_user.action?goodstatu=0">我的商品</a>
| <a href="goods_showAllExhibitGoods.action">展示</a>
| <a href="note_showDoGoodsNote_by_page.action">销售记录</a>
| <a href="pref_showAllPreferential_user.action">优惠</a>
| <a href="user_exit.action">退出</a></p>
