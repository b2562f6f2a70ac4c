package eldaRia.Component;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class helpButtonBeanInfo extends SimpleBeanInfo
{
	//
	// This method returns an array of BeanInfo objects that describe
	// the sub-components of this bean.
	//
	public BeanInfo[] getAdditionalBeanInfo(){
		try{
			BeanInfo ImageButtonBeanInfo = Introspector.getBeanInfo(beanClass.getSuperclass());
			BeanInfo result[] = new BeanInfo[1];

			result[0] = ImageButtonBeanInfo;
			return result;
		}catch(IntrospectionException e){
			throw new Error(e.toString());
		}
	}

	//
	// This method returns a BeanDescriptor object that describes the helpButton bean as a whole.
	//
	public BeanDescriptor getBeanDescriptor(){ return new BeanDescriptor(beanClass); }

	//
	// This method returns an image object that can be used to
	// represent the bean in toolboxes, toolbars, etc.
	//
	public java.awt.Image getIcon(int iconKind){
		java.awt.Image img = null;

		if (iconKind == BeanInfo.ICON_COLOR_16x16) img = loadImage("IMAGES/ContextualHelp16.gif.gif");
		if (iconKind == BeanInfo.ICON_COLOR_32x32) img = loadImage("IMAGES/ContextualHelp16.gif.gif");

		return img;
	}

	//
	// This method returns an array of PropertyDescriptor objects
	// for the dhTitle, dhMessage, dhOwner properties of the helpButton bean.
	//
	public PropertyDescriptor[] getPropertyDescriptors(){
		try{
			PropertyDescriptor dhTitle = new PropertyDescriptor("dhTitle", beanClass, "getDhTitle", "setDhTitle");
			PropertyDescriptor dhMessage = new PropertyDescriptor("dhMessage", beanClass, "getDhMessage", "setDhMessage");
			PropertyDescriptor dhOwner = new PropertyDescriptor("dhOwner", beanClass, "getDhOwner", "setDhOwner");

			PropertyDescriptor[] result = new PropertyDescriptor[3];
			result[0] = dhTitle;
			result[1] = dhMessage;
			result[2] = dhOwner;

			return result;
		}catch(IntrospectionException e){
			throw new Error(e.toString());
		}
	}

	private final Class beanClass = helpButton.class;
}
