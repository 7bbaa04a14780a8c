/*
 * Implements every ApiService call as one HTTP request built from the shared AppCookieStore
 * client, so the saved login cookie accompanies each request. Each method names an endpoint, adds
 * form parameters, executes, and hands parse a Gson TypeToken together with the JSON field that
 * holds the payload. Calls that read no payload pass null for both. Optional inputs are added only
 * when they are non-null and non-blank, so they are omitted from the request rather than sent
 * empty.
 */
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
	public ParseResult<User> initializeUser(Integer award,
			Byte level, Integer maxDefeated) {
		RequestBuilder request = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/initialization.action");
		// The three values are sent together or not at all. If any one is null, the request goes
		// out with no parameters: award 5, level 2 and maxDefeated null sends nothing.
		if (award != null && level != null && maxDefeated != null) {
			request.addParam("award", award)
					.addParam("level", level)
					.addParam("maxDefeated", maxDefeated);
		}
		// Each TypeToken subclass keeps its generic type at runtime. Here parse receives the User
		// type and the field name "user".
		return request.execute().parse(
				new InitUserTypeToken(this), "user");
	}

	@Override
	public ParseResult<User> register(String mobile, String password,
			String authCode, String inviteCode) {
		RequestBuilder request = AppCookieStore.getInstance()
				.newRequest("https://app-server.example/user/userRegister.action");
		request.addParam("mobile", mobile)
				.addParam("password", password)
				.addParam("authCode", authCode);
		// Null is checked before trim, so trim never runs on null. A code of only spaces counts as
		// absent, while a non-blank code is sent untrimmed.
		if (inviteCode != null && !inviteCode.trim().equals("")) {
			request.addParam("inviteCode", inviteCode);
		}
		return request.execute().parse(
				new RegisterUserTypeToken(this), "user");
	}

	@Override
	public ParseResult<User> login(String mobile, String password) {
		// Returns the decoded user without storing it or setting the session cookie.
		return AppCookieStore.getInstance()
				.newRequest("https://app-server.example/user/userLogin.action").addParam("mobile", mobile)
				.addParam("password", password).execute().parse(
						new LoginUserTypeToken(this), "user");
	}

	@Override
	public ParseResult<String> sendAuthCode(String mobile, int codeType) {
		return AppCookieStore.getInstance()
				.newRequest("https://app-server.example/user/sendAuthCode.action").addParam("mobile", mobile)
				.addParam("type", codeType).execute().parse(null, null);
	}

	@Override
	public ParseResult<String> checkAuthCode(String mobile, String authCode) {
		// The "authToken" field is decoded as a plain String, the value that resetPassword
		// expects.
		return AppCookieStore.getInstance()
				.newRequest("https://app-server.example/user/authCodeCheck.action").addParam("mobile", mobile)
				.addParam("authCode", authCode).execute().parse(
						new AuthTokenTypeToken(this), "authToken");
	}

	@Override
	public ParseResult<User> resetPassword(String authToken, String password) {
		return AppCookieStore.getInstance()
				.newRequest("https://app-server.example/user/updateUserPassword.action")
				.addParam("authToken", authToken)
				.addParam("password", password).execute().parse(
						new UserInfoTypeToken(this), "user");
	}

	@Override
	public ParseResult<User> getUserInfo() {
		return AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/findUserInfo.action").execute().parse(
						new UserProfileTypeToken(this), "user");
	}

	@Override
	public ParseResult<String> updateUserInfo(String username, String birthday,
			String address, String weiXin, String email, byte sex) {
		// username and sex are always sent, even when username is null or empty. Only the four
		// fields below are filtered.
		RequestBuilder request = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/updateUserInfo.action")
				.addParam("username", username).addParam("sex", sex);
		// Each optional field is tested on its trimmed form but sent untrimmed. " Paris " is
		// therefore sent with its spaces, and "  " is not sent at all.
		if (birthday != null && !"".equals(birthday.trim())) {
			request.addParam("birthday", birthday);
		}
		if (address != null && !"".equals(address.trim())) {
			request.addParam("address", address);
		}
		if (weiXin != null && !"".equals(weiXin.trim())) {
			request.addParam("weiXin", weiXin);
		}
		if (email != null && !"".equals(email.trim())) {
			request.addParam("email", email);
		}
		return request.execute().parse(null,
				null);
	}

	@Override
	public ParseResult<List<Banner>> getBanners() {
		return AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/bannerList.action").addParam("type", 2)
				.execute().parse(new BannerListTypeToken(this), "banners");
	}

	@Override
	public ParseResult<List<New>> getNewsList(int page, int pageSize) {
		// page and pageSize are forwarded unchanged, and the list is read from the "news" field.
		return AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/findNewsList.action").addParam("page", page)
				.addParam("pageSize", pageSize).execute().parse(
						new NewsListTypeToken(this), "news");
	}

	@Override
	public ParseResult<AppVersion> getLastVersion() {
		return AppCookieStore.getInstance()
				.newRequest("http://app-server.example/getAppLastVersion.action").addParam("source", 1)
				.execute().parse(new AppVersionTypeToken(this), "version");
	}

	@Override
	public ParseResult<User> recordAliPayPayment(String id, Double totalFee,
			int pkgType) {
		// The arguments are sent as orderId, amount and payType. The reply's "user" field is
		// decoded as the updated User.
		return AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/aliPaySuccess.action")
				.addParam("orderId", id).addParam("amount", totalFee).addParam(
						"payType", pkgType).execute().parse(
						new AliPayUserTypeToken(this), "user");
	}

	@Override
	public ParseResult<String> sendFeedback(String feedback, String contact) {
		RequestBuilder request = AppCookieStore.getInstance()
				.newRequest("http://app-server.example/doFeedback.action").addParam("source", 2)
				.addParam("suggest", feedback);
		// suggest is always sent; contact is added only when it is non-blank.
		if (contact != null && !contact.trim().equals("")) {
			request.addParam("contact", contact);
		}
		return request.execute().parse(null,
				null);
	}

	@Override
	public ParseResult<String> applyAgent(String agentName, String aliPay,
			String password, String surePassword, String email, String remark) {
		// All six fields are sent as given, with no blank checks. Comparing password with
		// surePassword is not done here.
		return AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/userAplayAgent.action")
				.addParam("agentName", agentName).addParam("aliPay", aliPay)
				.addParam("password", password).addParam("surePassword", surePassword)
				.addParam("email", email).addParam("remark", remark).execute()
				.parse(null, null);
	}
	@Override
	public ParseResult<UserClass> createClass(String className, String subject,
			String password) {
		// Returns the new class from the "userClass" field, the same field that updateClass and
		// enterClass decode.
		return AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/createUserClass.action").addParam("subject", subject)
				.addParam("className", className).addParam("password", password)
				.execute().parse(new CreateClassTypeToken(this), "userClass");
	}
	@Override
	public ParseResult<UserClass> updateClass(Integer classId, String className, String subject,
			String password) {
		// Identifies the class by id, whereas enterClass identifies it by its number.
		return AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/updateUserClass.action").addParam("id", classId)
				.addParam("subject", subject).addParam("className", className)
				.addParam("password", password).execute().parse(
						new UpdateClassTypeToken(this), "userClass");
	}

	@Override
	public ParseResult<UserClass> enterClass(Integer classNumber, String password) {
		return AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/userEnterClass.action")
				.addParam("number", classNumber).addParam("password", password)
				.execute().parse(new EnterClassTypeToken(this), "userClass");
	}

	@Override
	public ParseResult<String> quitClass(Integer classId) {
		return AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/userQuitClass.action").addParam("id", classId)
				.execute().parse(null, null);
	}

	@Override
	public ParseResult<List<UserClass>> getUserClasses() {
		return AppCookieStore
				.getInstance().newRequest("http://app-server.example/user/userClassList.action")
				.execute().parse(new UserClassListTypeToken(this), "classes");
	}

	@Override
	public ParseResult<List<User>> getClassUsers(Integer classId) {
		// The member list is read from the "users" field into User objects.
		return AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/classUserList.action").addParam("id", classId)
				.execute().parse(new ClassUserListTypeToken(this), "users");

	}

	@Override
	public ParseResult<String> releaseNotice(Integer classId, String title,
			String content) {
		return AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/releaseClassNotice.action")
				.addParam("classId", classId).addParam("title", title).addParam(
						"content", content).execute().parse(null, null);
	}

	@Override
	public ParseResult<List<ClassNotice>> getClassNotices(Integer classId,
			int page, int pageSize) {
		// NoticeLoadTask calls this with page 0 and pageSize 3; the list comes from the "notices"
		// field.
		return AppCookieStore
				.getInstance().newRequest("http://app-server.example/user/classNoticeList.action")
				.addParam("classId", classId).addParam("page", page)
				.addParam("pageSize", pageSize).execute().parse(
						new ClassNoticeListTypeToken(this), "notices");

	}

	@Override
	public ParseResult<String> uploadGrades(List<ProblemGrade> grades) {
		// A new Gson serializes the entire list, with every serializable field of each grade, into
		// one JSON string sent as jsonGrade.
		return AppCookieStore.getInstance()
				.newRequest("http://app-server.example/user/uploadUserGrade.action")
				.addParam("jsonGrade", (new com.google.gson.Gson()).toJson(grades)).execute().parse(
						null, null);
	}

	@Override
	public ParseResult<List<ProblemGrade>> getUserGrades(Integer userId,
			int page, int pageSize) {
		// userId selects whose grades are listed; page and pageSize are forwarded, and the list
		// comes from "grades".
		return AppCookieStore
				.getInstance().newRequest("http://app-server.example/user/userGradeList.action")
				.addParam("userId", userId).addParam("page", page).addParam(
						"pageSize", pageSize).execute().parse(
						new UserGradeListTypeToken(this), "grades");

	}

	@Override
	public ParseResult<List<ProblemGrade.GenericProblem>> getGradeItems(int gradeId) {
		// The items of one grade are read from the "items" field as GenericProblem entries.
		return AppCookieStore
				.getInstance().newRequest("http://app-server.example/user/gradeItemList.action")
				.addParam("gradeId", gradeId).execute().parse(
						new GradeItemListTypeToken(this), "items");
	}

}
