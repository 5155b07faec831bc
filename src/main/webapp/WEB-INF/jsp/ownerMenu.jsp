<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<p><a href="grid_showGridAllInfo_user.action">我的格子</a>
| <a href="user_showGridAccountAllInfo.action">账户</a>
| <a href="user_showAllUpdateGridInfo_user.action">修改资料</a>
| <a href="user_exit.action">退出</a></p>
