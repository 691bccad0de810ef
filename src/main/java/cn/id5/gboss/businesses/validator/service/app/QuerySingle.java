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
 *         &lt;element name="param" type="{http://www.w3.org/2001/XMLSchema}string"/>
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

"param" })
@XmlRootElement(name = "querySingle")
public class QuerySingle
{

	// The request: one "name,idNumber" pair.
	@XmlElement(required = true)
	protected String param;

	/**
	 * Gets the value of the param property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParam() {
		// JAXB binds the field itself (XmlAccessType.FIELD), so this getter takes no part in
		// marshalling; renaming it leaves the XML unchanged.
		return this.param;
	}

	/**
	 * Sets the value of the param property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setParam(String value) {
		// required = true only shapes the schema; plain unmarshalling does not enforce it, so a
		// request without param arrives as null.
		this.param = value;
	}
}
