package cn.id5.gboss.businesses.validator.service.app;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="querySingleReturn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

"querySingleReturn" })
@XmlRootElement(name = "querySingleResponse")
public class QuerySingleResponse
{

	// Marked required, so the schema demands the element, but the getter still returns null until
	// a value is set or unmarshalled.
	@XmlElement(required = true)
	protected String querySingleReturn;

	/**
	 * Gets the value of the querySingleReturn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getQuerySingleReturn() {
		// Returns the raw string as received; no parsing happens here.
		return this.querySingleReturn;
	}

	/**
	 * Sets the value of the querySingleReturn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setQuerySingleReturn(String value) {
		// Accepts null; the setter keeps whatever it is given.
		this.querySingleReturn = value;
	}
}
