/*
 * Declares the client's server operations: sign-up and login, profile, banners and news, payment
 * records, feedback, classes with their members and notices, and grade upload and lookup. Every
 * call returns a ParseResult wrapping the decoded payload. ServerApi hands out a single
 * ApiServiceImpl for these calls, and the callers shown invoke them from loadInBackground.
 */
package com.prilevex.amc.api;

import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.model.AppVersion;
import com.prilevex.amc.model.Banner;
import com.prilevex.amc.model.ClassNotice;
import com.prilevex.amc.model.New;
import com.prilevex.amc.model.ProblemGrade;
import com.prilevex.amc.model.User;
import com.prilevex.amc.model.UserClass;

import java.util.List;

public interface ApiService {
    /**
     * The type value selects the kind of code and is passed to the server unchanged.
     */
    ParseResult<String> sendAuthCode(String mobile, int type);

    ParseResult<String> checkAuthCode(String mobile, String authCode);

    /**
     * inviteCode is optional; the implementation leaves it out when it is null or blank.
     */
    ParseResult<User> register(String mobile, String password,
                               String authCode, String inviteCode);

    ParseResult<User> login(String mobile, String password);

    /**
     * authToken is the value checkAuthCode returns for the same mobile number.
     */
    ParseResult<User> resetPassword(String authToken, String password);

    ParseResult<User> getUserInfo();

    /**
     * Only username and sex are always sent; the other fields are skipped when they are null or
     * blank.
     */
    ParseResult<String> updateUserInfo(String username, String birthday,
                                       String address, String weiXin, String email, byte sex);

    ParseResult<List<Banner>> getBanners();

    ParseResult<List<New>> getNewsList(int page, int pageSize);

    ParseResult<AppVersion> getLastVersion();

    ParseResult<User> recordAliPayPayment(String id, Double totalFee, int type);

    ParseResult<String> sendFeedback(String feedback, String contact);

    ParseResult<String> applyAgent(String agentName, String aliPay,
                                   String password, String surePassword, String email, String remark);

    ParseResult<UserClass> createClass(String className, String subject,
                                       String password);

    ParseResult<UserClass> updateClass(Integer classId, String className,
                                       String subject, String password);

    /**
     * Joining uses the class number, not the id that updateClass and quitClass take.
     */
    ParseResult<UserClass> enterClass(Integer classNumber, String password);

    ParseResult<String> quitClass(Integer classId);

    ParseResult<List<UserClass>> getUserClasses();

    ParseResult<List<User>> getClassUsers(Integer classId);

    ParseResult<String> releaseNotice(Integer classId, String title,
                                      String content);

    /**
     * page and pageSize are forwarded to the server unchanged; NoticeLoadTask asks for page 0 with
     * size 3.
     */
    ParseResult<List<ClassNotice>> getClassNotices(Integer classId, int page,
                                                   int pageSize);

    ParseResult<User> initializeUser(Integer award, Byte level,
                                     Integer maxDefeated);

    /**
     * The whole list is serialized into a single JSON form parameter.
     */
    ParseResult<String> uploadGrades(List<ProblemGrade> grades);

    ParseResult<List<ProblemGrade>> getUserGrades(Integer userId, int page,
                                                  int pageSize);

    ParseResult<List<ProblemGrade.GenericProblem>> getGradeItems(int gradeId);
}
