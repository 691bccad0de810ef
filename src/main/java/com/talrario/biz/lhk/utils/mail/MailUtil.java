package com.talrario.biz.lhk.utils.mail;

import com.talrario.biz.lhk.utils.ConfigUtil;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Map;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends mails rendered from the FreeMarker templates in classpath:template/, through the SMTP
 * server in classpath:mail/mail.properties (javax.mail "mail.smtp.*" keys, plus mail.sender as the
 * From address). A system property of the same name overrides a key.
 */
public final class MailUtil {

	/**
	 * This file is read again on every send, so edits to it take effect without a restart.
	 */
	private static final String RESOURCE_FILE = "mail/mail.properties";

	private static final Configuration FREEMARKER = new Configuration(Configuration.VERSION_2_3_33);

	static {
		// Template names are resolved under /template on the classpath, next to this class's
		// loader.
		FREEMARKER.setClassForTemplateLoading(MailUtil.class, "/template");
		FREEMARKER.setDefaultEncoding("UTF-8");
	}

	private MailUtil() {
	}

	/**
	 * Renders the template with the model, mails it to one address as HTML and returns the rendered
	 * text. A missing address is an AddressException, like a malformed one.
	 */
	public static String sendMailByTemplate(String to, String subject, Map<String, String> model, String templateName)
			throws IOException, TemplateException, MessagingException {
		// The address is checked before any rendering or settings work, so a blank recipient costs
		// nothing.
		if (to == null || to.trim().isEmpty()) {
			throw new AddressException("no recipient address");
		}
		Template template = FREEMARKER.getTemplate(templateName);
		StringWriter writer = new StringWriter();
		template.process(model, writer);
		String text = writer.toString();

		Properties settings = new Properties();
		for (Map.Entry<String, String> entry : ConfigUtil.getPropertiesValue(RESOURCE_FILE).entrySet()) {
			// A JVM system property with the same key wins over the file's value. Keys that only
			// exist as system properties are not picked up.
			settings.setProperty(entry.getKey(), System.getProperty(entry.getKey(), entry.getValue()));
		}
		MimeMessage mail = new MimeMessage(Session.getInstance(settings));
		mail.setFrom(new InternetAddress(settings.getProperty("mail.sender")));
		mail.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
		// The charset argument encodes non-ASCII subjects. Without it, they could arrive garbled.
		mail.setSubject(subject, "UTF-8");
		mail.setContent(text, "text/html;charset=UTF-8");
		Transport.send(mail);
		// The text is only returned after Transport.send succeeds. A send failure throws instead.
		return text;
	}
}
