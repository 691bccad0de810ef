/*
 * Checks a name and id number against a SOAP identity service and turns its answer into a
 * GztResult. pushReal marshals a QuerySingle with the shared JAXB context, posts it inside a
 * hand-built envelope, then finds querySingleResponse in the parsed reply and unmarshals it.
 * toResult parses the returned text a second time and reads status and compStatus through
 * childText. Every failure, whether a bad HTTP status, a missing element or any exception, is
 * logged and yields null.
 */
package com.talrario.biz.lhk.service.member.impl;

import cn.id5.gboss.businesses.validator.service.app.ObjectFactory;
import cn.id5.gboss.businesses.validator.service.app.QuerySingle;
import cn.id5.gboss.businesses.validator.service.app.QuerySingleResponse;

import com.talrario.biz.lhk.dto.GztResult;
import com.talrario.biz.lhk.service.member.MemberRealService;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Identity check through the web service at "idcheck.url" of config.properties (a system property
 * of the same name overrides it): sends querySingle in a SOAP 1.1 envelope and reads the
 * querySingleReturn text, a format of our own such as
 * {@code <result><status>0</status><compStatus>3</compStatus></result>}, whose status and compStatus
 * go into the GztResult.
 */
@Service("memberRealService")
public class MemberRealServiceImpl implements MemberRealService {

	private static final Logger LOGGER = LoggerFactory.getLogger(MemberRealServiceImpl.class);

	private static final String NS = "http://app.service.validator.businesses.gboss.id5.cn";

	private static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

	/**
	 * Built once per class because building a context is costly; marshallers and unmarshallers are
	 * made per call, since only the context may be shared across threads.
	 */
	private static final JAXBContext JAXB;

	static {
		try {
			JAXB = JAXBContext.newInstance(ObjectFactory.class);
		} catch (JAXBException e) {
			// A context failure stops the class from loading at all, not just one call.
			throw new ExceptionInInitializerError(e);
		}
	}

	@Value("${idcheck.url}")
	private String url;

	@Override
	public GztResult pushReal(String param) {
		try {
			QuerySingle request = new ObjectFactory().createQuerySingle();
			request.setParam(param);
			StringWriter body = new StringWriter();
			Marshaller marshaller = JAXB.createMarshaller();
			// Fragment mode leaves out the XML declaration, so the element can sit inside the
			// envelope body without a second declaration.
			marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
			marshaller.marshal(request, body);
			String envelope = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv=\"" + SOAP_NS
					+ "\"><soapenv:Body>" + body + "</soapenv:Body></soapenv:Envelope>";

			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Connect waits up to 3 s and each read up to 10 s; a timeout throws and ends in the
			// catch below, giving null.
			conn.setConnectTimeout(3000);
			conn.setReadTimeout(10000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
			// SOAP 1.1 needs the header to be present, so an empty quoted value is sent.
			conn.setRequestProperty("SOAPAction", "\"\"");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(envelope.getBytes(StandardCharsets.UTF_8));
			}
			// A non-200 answer, such as a 500 carrying a SOAP fault, is not read.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				LOGGER.warn("identity check answered " + conn.getResponseCode());
				return null;
			}
			byte[] answer;
			try (InputStream in = conn.getInputStream()) {
				answer = in.readAllBytes();
			}
			Document soap = parse(new InputSource(new ByteArrayInputStream(answer)));
			// The lookup by namespace and local name works only because parse makes the builder
			// namespace-aware; item(0) is null when nothing matches.
			Node node = soap.getElementsByTagNameNS(NS, "querySingleResponse").item(0);
			if (node == null) {
				LOGGER.warn("identity check answer without querySingleResponse");
				return null;
			}
			QuerySingleResponse response = (QuerySingleResponse) JAXB.createUnmarshaller().unmarshal(node);
			return toResult(response.getQuerySingleReturn());
		} catch (Exception e) {
			LOGGER.error("identity check failed: " + e, e);
			return null;
		}
	}

	/**
	 * A null querySingleReturn makes the StringReader throw, so pushReal answers null.
	 */
	private static GztResult toResult(String text) throws Exception {
		Element data = parse(new InputSource(new StringReader(text))).getDocumentElement();
		GztResult result = new GztResult();
		result.setStatus(childText(data, "status"));
		result.setCompStatus(childText(data, "compStatus"));
		return result;
	}

	private static String childText(Element parent, String name) {
		NodeList nodes = parent.getElementsByTagName(name);
		// Takes the first match anywhere below parent, trimmed, so " 0 " becomes "0"; an absent
		// element leaves that field null.
		return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
	}

	private static Document parse(InputSource source) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(source);
	}
}
