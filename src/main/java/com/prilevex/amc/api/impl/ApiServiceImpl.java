package com.prilevex.amc.api.impl;

import com.prilevex.amc.api.ApiService;
import com.prilevex.amc.api.AppCookieStore;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.lib.RequestBuilder;
import com.prilevex.amc.model.AppVersion;
import com.prilevex.amc.model.Banner;
import com.prilevex.amc.model.ClassNotice;
import com.prilevex.amc.model.New;
import com.prilevex.amc.model.ProblemGrade;
import com.prilevex.amc.model.User;
import com.prilevex.amc.model.UserClass;

import java.util.List;

public class ApiServiceImpl implements ApiService {

	@Override
	public ParseResult<User> initializeUser(Integer profession,
			Byte firstLevel, Integer secondLevel) {
		RequestBuilder requestbuilder = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/initialization.action");
		if (profession != null && firstLevel != null && secondLevel != null) {
			requestbuilder.addParam("award", profession)
					.addParam("level", firstLevel)
					.addParam("maxDefeated", secondLevel);
		}
		ParseResult<User> parseresult = requestbuilder.execute().parse(
				new InitUserTypeToken(this), "user");
		return parseresult;
	}

	@Override
	public ParseResult<User> register(String mobile, String password,
			String authCode, String inviteCode) {
		RequestBuilder requestbuilder = AppCookieStore.getInstance()
				.newRequest("https://app-server.example/user/userRegister.action");
		requestbuilder.addParam("mobile", mobile)
				.addParam("password", password)
				.addParam("authCode", authCode);
		if (inviteCode != null && !inviteCode.trim().equals("")) {
			requestbuilder.addParam("inviteCode", inviteCode);
		}
		ParseResult<User> parseresult = requestbuilder.execute().parse(
				new RegisterUserTypeToken(this), "user");
		return parseresult;
	}

	@Override
	public ParseResult<User> login(String mobile, String password) {
		ParseResult<User> parseresult = AppCookieStore.getInstance()
				.newRequest("https://app-server.example/user/userLogin.action").addParam("mobile", mobile)
				.addParam("password", password).execute().parse(
						new LoginUserTypeToken(this), "user");
		return parseresult;
	}

	@Override
	public ParseResult<String> sendAuthCode(String mobile, int codeType) {
		ParseResult<String> parseresult = AppCookieStore.getInstance()
				.newRequest("https://app-server.example/user/sendAuthCode.action").addParam("mobile", mobile)
				.addParam("type", codeType).execute().parse(null, null);
		return parseresult;
	}

	@Override
	public ParseResult<String> checkAuthCode(String mobile, String authCode) {
		ParseResult<String> parseresult = AppCookieStore.getInstance()
				.newRequest("https://app-server.example/user/authCodeCheck.action").addParam("mobile", mobile)
				.addParam("authCode", authCode).execute().parse(
						new AuthTokenTypeToken(this), "authToken");
		return parseresult;
	}

	@Override
	public ParseResult<User> resetPassword(String authToken, String password) {
		ParseResult<User> parseresult = AppCookieStore.getInstance()
				.newRequest("https://app-server.example/user/updateUserPassword.action")
				.addParam("authToken", authToken)
				.addParam("password", password).execute().parse(
						new UserInfoRequest(this), "user");
		return parseresult;
	}

	@Override
	public ParseResult<User> getUserInfo() {
		ParseResult<User> parseresult = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/findUserInfo.action").execute().parse(
						new UserProfileRequest(this), "user");
		return parseresult;
	}

	@Override
	public ParseResult<String> updateUserInfo(String username, String birthday,
			String address, String weiXin, String email, byte sex) {
		RequestBuilder requestbuilder = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/updateUserInfo.action")
				.addParam("username", username).addParam("sex", sex);
		if (birthday != null && !"".equals(birthday.trim())) {
			requestbuilder.addParam("birthday", birthday);
		}
		if (address != null && !"".equals(address.trim())) {
			requestbuilder.addParam("address", address);
		}
		if (weiXin != null && !"".equals(weiXin.trim())) {
			requestbuilder.addParam("weiXin", weiXin);
		}
		if (email != null && !"".equals(email.trim())) {
			requestbuilder.addParam("email", email);
		}
		ParseResult<String> parseresult = requestbuilder.execute().parse(null,
				null);
		return parseresult;
	}

	@Override
	public ParseResult<List<Banner>> getBanners() {
		ParseResult<List<Banner>> parseresult = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/bannerList.action").addParam("type", 2)
				.execute().parse(new BannerListRequest(this), "banners");
		return parseresult;
	}

	@Override
	public ParseResult<List<New>> getNewsList(int page, int pageSize) {
		ParseResult<List<New>> parseresult = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/findNewsList.action").addParam("page", page)
				.addParam("pageSize", pageSize).execute().parse(
						new NewsListRequest(this), "news");
		return parseresult;
	}

	@Override
	public ParseResult<AppVersion> getLastVersion() {
		ParseResult<AppVersion> parseresult = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/getAppLastVersion.action").addParam("source", 1)
				.execute().parse(new AppVersionRequest(this), "version");
		return parseresult;
	}

	@Override
	public ParseResult<User> recordAliPayPayment(String id, Double totalFee,
			int pkgType) {
		ParseResult<User> parseresult = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/aliPaySuccess.action")
				.addParam("orderId", id).addParam("amount", totalFee).addParam(
						"payType", pkgType).execute().parse(
						new AliPayUserTypeToken(this), "user");
		return parseresult;
	}

	@Override
	public ParseResult<String> sendFeedback(String feedback, String contact) {
		RequestBuilder requestbuilder = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/doFeedback.action").addParam("source", 2)
				.addParam("suggest", feedback);
		if (contact != null && !contact.trim().equals("")) {
			requestbuilder.addParam("contact", contact);
		}
		ParseResult<String> parseresult = requestbuilder.execute().parse(null,
				null);
		return parseresult;
	}

	@Override
	public ParseResult<String> applyAgent(String money, String aliPay,
			String intro, String username, String mobile, String weiXin) {
		ParseResult<String> parseresult = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/userAplayAgent.action")
				.addParam("agentName", money).addParam("aliPay", aliPay)
				.addParam("password", intro).addParam("surePassword", username)
				.addParam("email", mobile).addParam("remark", weiXin).execute()
				.parse(null, null);
		return parseresult;
	}
	@Override
	public ParseResult<UserClass> createClass(String title, String classNumber,
			String password) {
		ParseResult<UserClass> parseresult = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/createUserClass.action").addParam("subject", classNumber)
				.addParam("className", title).addParam("password", password)
				.execute().parse(new CreateClassTypeToken(this), "userClass");
		return parseresult;
	}
	@Override
	public ParseResult<UserClass> updateClass(Integer id, String title, String classNumber,
			String password) {
		ParseResult<UserClass> parseresult = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/updateUserClass.action").addParam("id", id)
				.addParam("subject", classNumber).addParam("className", title)
				.addParam("password", password).execute().parse(
						new UpdateClassTypeToken(this), "userClass");
		return parseresult;
	}

	@Override
	public ParseResult<UserClass> enterClass(Integer classId, String classNumber) {
		ParseResult<UserClass> parseresult = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/userEnterClass.action")
				.addParam("number", classId).addParam("password", classNumber)
				.execute().parse(new EnterClassTypeToken(this), "userClass");
		return parseresult;
	}

	@Override
	public ParseResult<String> quitClass(Integer classId) {
		ParseResult<String> parseresult = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/userQuitClass.action").addParam("id", classId)
				.execute().parse(null, null);
		return parseresult;
	}

	@Override
	public ParseResult<List<UserClass>> getUserClasses() {
		ParseResult<List<UserClass>> parseresult = AppCookieStore
				.getInstance().newRequest("http://app-server.example/user/userClassList.action")
				.execute().parse(new UserClassListTypeToken(this), "classes");
		return parseresult;
	}

	@Override
	public ParseResult<List<User>> getClassUsers(Integer classId) {
		ParseResult<List<User>> parseresult = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/classUserList.action").addParam("id", classId)
				.execute().parse(new ClassUserListTypeToken(this), "users");
		return parseresult;

	}

	@Override
	public ParseResult<String> releaseNotice(Integer classId, String title,
			String content) {
		ParseResult<String> parseresult = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/releaseClassNotice.action")
				.addParam("classId", classId).addParam("title", title).addParam(
						"content", content).execute().parse(null, null);
		return parseresult;
	}

	@Override
	public ParseResult<List<ClassNotice>> getClassNotices(Integer classId,
			int page, int pageSize) {
		ParseResult<List<ClassNotice>> parseresult = AppCookieStore
				.getInstance().newRequest("http://app-server.example/user/classNoticeList.action")
				.addParam("classId", classId).addParam("page", page)
				.addParam("pageSize", pageSize).execute().parse(
						new ClassNoticeListTypeToken(this), "notices");
		return parseresult;

	}

	@Override
	public ParseResult<String> uploadGrades(List<ProblemGrade> grades) {
		ParseResult<String> parseresult = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/uploadUserGrade.action")
				.addParam("jsonGrade", (new com.google.gson.Gson()).toJson(grades)).execute().parse(
						null, null);
		return parseresult;
	}

	@Override
	public ParseResult<List<ProblemGrade>> getUserGrades(Integer userId,
			int page, int pageSize) {
		ParseResult<List<ProblemGrade>> parseresult = AppCookieStore
				.getInstance().newRequest("http://app-server.example/user/userGradeList.action")
				.addParam("userId", userId).addParam("page", page).addParam(
						"pageSize", pageSize).execute().parse(
						new UserGradeListTypeToken(this), "grades");
		return parseresult;

	}

	@Override
	public ParseResult<List<ProblemGrade.GenericProblem>> getGradeItems(int gradeId) {
		ParseResult<List<ProblemGrade.GenericProblem>> parseresult = AppCookieStore
				.getInstance().newRequest("http://app-server.example/user/gradeItemList.action")
				.addParam("gradeId", gradeId).execute().parse(
						new GradeItemListTypeToken(this), "items");
		return parseresult;
	}

}
