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
 *         &lt;element name="queryBatchReturn" type="{http://www.w3.org/2001/XMLSchema}string"/>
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

"queryBatchReturn" })
@XmlRootElement(name = "queryBatchResponse")
public class QueryBatchResponse
{

	// Marked required, so the schema demands the element, but the getter still returns null until
	// a value is set or unmarshalled.
	@XmlElement(required = true)
	protected String queryBatchReturn;

	/**
	 * Gets the value of the queryBatchReturn property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getQueryBatchReturn() {
		// Returns the raw string as received; no parsing happens here.
		return this.queryBatchReturn;
	}

	/**
	 * Sets the value of the queryBatchReturn property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setQueryBatchReturn(String value) {
		// Accepts null; the setter keeps whatever it is given.
		this.queryBatchReturn = value;
	}
}
