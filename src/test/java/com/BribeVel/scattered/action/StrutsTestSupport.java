package com.BribeVel.scattered.action;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import org.apache.struts2.StrutsSpringJUnit4TestCase;
import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.runner.RunWith;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import com.BribeVel.scattered.Entity.GoodsType;
import com.BribeVel.scattered.Entity.GridType;
import com.BribeVel.scattered.Entity.ScatteredGridAccounts;
import com.BribeVel.scattered.Entity.ScatteredGridAgreement;
import com.BribeVel.scattered.Entity.ScatteredGridRendtypeMake;
import com.BribeVel.util.AgreementTimer;
import com.BribeVel.util.DateUtil;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionProxy;

/**
 * Runs the actions through the real struts.xml and applicationContext.xml (on the wangge_test database), one
 * request a call, with one browser session for the whole test.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration(locations = "classpath:applicationContext.xml")
public abstract class StrutsTestSupport extends StrutsSpringJUnit4TestCase<Object> {

	/**
	 * A fresh map for each test instance, handed to every run through initSession, so a login
	 * lasts until the test logs out.
	 */
	protected Map<String, Object> httpSession = new HashMap<String, Object>();

	protected Object action;

	// what a test sets on the action after its parameters (the uploaded files)
	protected Consumer<Object> beforeExecute;

	// a name no earlier run has used
	protected static String unique(String prefix) {
		// Appends System.nanoTime() in base 36; for example, 1295 gives "zz".
		return prefix + Long.toString(System.nanoTime(), 36);
	}

	// runs the action with the given parameters (name, value, ...) and returns its result code
	protected String run(String actionName, String... params) throws Exception {
		// Clears the previous run's parameters so they do not reach this action.
		request.removeAllParameters();
		// Parameters come in name/value pairs; an odd count overruns the array.
		for (int i = 0; i < params.length; i += 2)
			request.addParameter(params[i], params[i + 1]);
		// A new response means written() sees only this action's output.
		response = new MockHttpServletResponse();
		ActionProxy proxy = getActionProxy("/" + actionName + ".action");
		if (beforeExecute != null)
			beforeExecute.accept(proxy.getAction());
		// Cleared so the setup applies to the next run only.
		beforeExecute = null;
		String result = proxy.execute();
		// Kept after execution for the casts and value() calls in the tests.
		action = proxy.getAction();
		return result;
	}

	// what the action wrote itself
	protected String written() throws Exception {
		return response.getContentAsString().trim();
	}

	// a value of the last action that ran (the chained one where there is a chain)
	protected Object value(String expression) {
		return ActionContext.getContext().getValueStack().findValue(expression);
	}

	// a grid type of its own (canshowgoods must differ from every other type's)
	protected Integer gridType(int canshowgoods, String space, String pins) throws Exception {
		String name = unique("格");
		run("gridType_save", "gridType.gridtypename", name, "gridType.canshowgoods", "" + canshowgoods,
				"gridType.unitprice", "50", "gridType.hard_disk_space", space, "gridType.LZ_note", pins);
		// The save action lists all types; the new one is found by its unique name. If it is
		// missing, the action's tip is reported.
		for (GridType g : (List<GridType>) value("gridtype_l"))
			if (g.getGridtypename().equals(name))
				return g.getGridtype_id();
		throw new AssertionError(value("tip"));
	}

	private static int bunks = 10;

	// a number of bunks no other grid type of this run has
	protected static synchronized int canshowgoods() {
		// Starts at 10, so the first call returns 11. It is static and synchronized, so counts
		// stay distinct across every test class in the JVM.
		return ++bunks;
	}

	protected Integer rendType(int months) throws Exception {
		String name = unique("租");
		run("rendType_save", "scatteredGridRendtypeMake.type_called", name, "scatteredGridRendtypeMake.months",
				"" + months, "scatteredGridRendtypeMake.rendtype_agio", "1");
		for (ScatteredGridRendtypeMake r : (List<ScatteredGridRendtypeMake>) value("rendTypeMake_l"))
			if (r.getType_called().equals(name))
				return r.getRendtype_id();
		throw new AssertionError(value("tip"));
	}

	// enrols an account from the administrator's form and returns the new owner's id
	protected String enroll(String truename, String username, Integer rendtype, Integer gridtype) throws Exception {
		String result = run("accounts_enrollAccounts", "truename", truename, "username", username, "idcard",
				unique("id"), "qq_number", "1", "sex", "男", "phone", "13800000000", "address", "路1号", "rendtype_id",
				rendtype.toString(), "grid_type_id", gridtype.toString(), "totalprice", "50");
		if (!"success".equals(result))
			throw new AssertionError(result);
		// The returned user id is what the session later holds as owner_id.
		return ((ScatteredGridAccountsAction) action).getScatteredGridAccounts().getScatteredGridUser().getId();
	}

	// logs the owner in as the login form does (a GET: the name comes ISO-8859-1 decoded)
	protected String login(String username, String pw) throws Exception {
		// Re-reads the UTF-8 bytes as Latin-1; for example, "主" becomes three one-byte characters,
		// as a GET delivers it.
		return run("user_login", "username", new String(username.getBytes("UTF-8"), "ISO8859-1"), "pw", pw);
	}

	// a goods type of its own
	protected Integer goodsType() throws Exception {
		String name = unique("类");
		run("goodsType_saveGoodsType", "goodsType.type_name", name);
		for (GoodsType t : (List<GoodsType>) value("goodstype_l"))
			if (t.getType_name().equals(name))
				return t.getId();
		throw new AssertionError(value("tip"));
	}

	// the next upload carries n real small PNG covers, as the three file inputs send them
	protected void covers(int n) throws Exception {
		List<File> files = new ArrayList<File>();
		for (int i = 0; i < n; i++) {
			BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
			// Colours 0xff, 0xff00 and 0xff0000 make the three covers differ. n may be 0 to 3,
			// since only three file names exist.
			img.setRGB(0, 0, 0xff << (8 * i));
			File f = File.createTempFile("cover", ".png");
			ImageIO.write(img, "png", f);
			files.add(f);
		}
		beforeExecute = a -> {
			((ScatteredGridGoodsAction) a).setFile(files);
			((ScatteredGridGoodsAction) a).setFileFileName(Arrays.asList("a.png", "b.png", "c.png").subList(0, n));
		};
	}

	// the logged-in owner uploads a new goods with three covers; returns its id
	protected String upload(String name, int amount, Integer goodsType) throws Exception {
		// The covers are consumed by the upload run right below.
		covers(3);
		String result = run("goods_uploadGoods", "goodstatu", "0", "scatteredGridGoods.goods_name", name,
				"scatteredGridGoods.goods_type_id", goodsType.toString(), "scatteredGridGoods.goods_hasamount",
				"" + amount, "price", "12", "decimal_price", "5", "market_price", "20", "decimal_market_price", "0",
				"scatteredGridGoods.goods_info", "<p>好</p>");
		if (!"success".equals(result))
			throw new AssertionError(result + " " + value("tip"));
		return ((ScatteredGridGoodsAction) action).getScatteredGridGoods().getGoods_id();
	}

	// the owner's account as the database holds it now, with its agreements
	protected ScatteredGridAccounts account(String ownerId) {
		// A session of its own reads what the actions committed. The associations are initialised
		// before it closes so the getters work afterwards; a missing owner fails here.
		try (Session s = applicationContext.getBean(SessionFactory.class).openSession()) {
			ScatteredGridAccounts a = (ScatteredGridAccounts) s
					.createQuery("from ScatteredGridAccounts where ownerid=:o").setParameter("o", ownerId).uniqueResult();
			Hibernate.initialize(a.getScatteredGridAgreement_l());
			Hibernate.initialize(a.getScatteredGridUser());
			Hibernate.initialize(a.getScatteredGrid());
			Hibernate.initialize(a.getScatteredGrid().getScatteredGridAgreement());
			Hibernate.initialize(a.getScatteredGrid().getScatteredGridAgreement().getGridType());
			for (ScatteredGridAgreement sga : a.getScatteredGridAgreement_l())
				Hibernate.initialize(sga.getGridType());
			return a;
		}
	}

	// an entity as the database holds it now
	protected <T> T load(Class<T> type, String id) {
		try (Session s = applicationContext.getBean(SessionFactory.class).openSession()) {
			// Hibernate's get gives null for a missing row, which the deletion checks rely on.
			return s.get(type, id);
		}
	}

	// the agreement timer's run for that day (yyyy-MM-dd)
	protected void timer(String day) {
		applicationContext.getBean(AgreementTimer.class).run(day);
	}

	// the day n days from today
	protected static String day(int n) {
		return new SimpleDateFormat("yyyy-MM-dd").format(DateUtil.nextNumDay(n));
	}

	@Override
	protected void initSession(ActionContext actionContext) {
		actionContext.setSession(httpSession);
	}

}
