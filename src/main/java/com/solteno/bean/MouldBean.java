/*
 * Holds one mould record as a mutable bean with getters and setters, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the scalar fields into a Parcel in a
 * fixed sequence. The Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence, so both sides must always change together. The three list fields live only in memory:
 * they are not written, so an instance rebuilt from a Parcel has them null. Boxed number types let
 * an absent value stay null instead of becoming zero.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MouldBean implements Parcelable
{

	/**
	 * Boxed Integer fields like this one start as null. writeValue records that null, so it comes
	 * back from the Parcel as null rather than 0.
	 */
	private Integer id;
	/**
	 * A primitive boolean, so it defaults to false and travels through the Parcel as a single
	 * byte.
	 */
	private boolean choice;
	private String moldName;
	private Integer principalUid;
	private String principalUserName;
	private String manageBranch;
	private String manageBranchValue;
	private String useBranch;
	private String useBranchValue;
	private String manufacturer;
	private String manufacturerTime;
	private String startTime;
	private String facilityModel;
	private Integer importantLevel;
	private Integer status;
	private Integer lifeFrequency;
	private Integer useLifeFrequency;
	private Integer productId;
	private Integer productNum;
	private String assetsTag;
	private String productName;
	private Float useRate;
	private Integer moldType;
	private String moldTypeName;
	/**
	 * This list is left out of writeToParcel, as are the two lists below. After a Parcel round
	 * trip all three are null, whatever they held before.
	 */
	private ArrayList<MouldLogBean> logList;
	private ArrayList<MouldFacilityListBean> deviceFacilityList;
	private ArrayList<MouldFacilityListBean> nonProuctionFacilityList;

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public boolean isChoice()
	{
		return choice;
	}

	public void setChoice(boolean choice)
	{
		this.choice = choice;
	}

	public String getMoldName()
	{
		return moldName;
	}

	public void setMoldName(String moldName)
	{
		this.moldName = moldName;
	}

	public Integer getPrincipalUid()
	{
		return principalUid;
	}

	public void setPrincipalUid(Integer principalUid)
	{
		this.principalUid = principalUid;
	}

	public String getPrincipalUserName()
	{
		return principalUserName;
	}

	public void setPrincipalUserName(String principalUserName)
	{
		this.principalUserName = principalUserName;
	}

	public String getManageBranch()
	{
		return manageBranch;
	}

	public void setManageBranch(String manageBranch)
	{
		this.manageBranch = manageBranch;
	}

	public String getManageBranchValue()
	{
		return manageBranchValue;
	}

	public void setManageBranchValue(String manageBranchValue)
	{
		this.manageBranchValue = manageBranchValue;
	}

	public String getUseBranch()
	{
		return useBranch;
	}

	public void setUseBranch(String useBranch)
	{
		this.useBranch = useBranch;
	}

	public String getUseBranchValue()
	{
		return useBranchValue;
	}

	public void setUseBranchValue(String useBranchValue)
	{
		this.useBranchValue = useBranchValue;
	}

	public String getManufacturer()
	{
		return manufacturer;
	}

	public void setManufacturer(String manufacturer)
	{
		this.manufacturer = manufacturer;
	}

	public String getManufacturerTime()
	{
		return manufacturerTime;
	}

	public void setManufacturerTime(String manufacturerTime)
	{
		this.manufacturerTime = manufacturerTime;
	}

	public String getStartTime()
	{
		return startTime;
	}

	public void setStartTime(String startTime)
	{
		this.startTime = startTime;
	}

	public String getFacilityModel()
	{
		return facilityModel;
	}

	public void setFacilityModel(String facilityModel)
	{
		this.facilityModel = facilityModel;
	}

	public Integer getImportantLevel()
	{
		return importantLevel;
	}

	public void setImportantLevel(Integer importantLevel)
	{
		this.importantLevel = importantLevel;
	}

	public Integer getStatus()
	{
		return status;
	}

	public void setStatus(Integer status)
	{
		this.status = status;
	}

	public Integer getLifeFrequency()
	{
		return lifeFrequency;
	}

	public void setLifeFrequency(Integer lifeFrequency)
	{
		this.lifeFrequency = lifeFrequency;
	}

	public Integer getUseLifeFrequency()
	{
		return useLifeFrequency;
	}

	public void setUseLifeFrequency(Integer useLifeFrequency)
	{
		this.useLifeFrequency = useLifeFrequency;
	}

	public String getAssetsTag()
	{
		return assetsTag;
	}

	public void setAssetsTag(String assetsTag)
	{
		this.assetsTag = assetsTag;
	}

	public Float getUseRate()
	{
		return useRate;
	}

	public void setUseRate(Float useRate)
	{
		this.useRate = useRate;
	}

	public Integer getProductId()
	{
		return productId;
	}

	public void setProductId(Integer productId)
	{
		this.productId = productId;
	}

	public String getProductName()
	{
		return productName;
	}

	public void setProductName(String productName)
	{
		this.productName = productName;
	}

	public Integer getProductNum()
	{
		return productNum;
	}

	public void setProductNum(Integer productNum)
	{
		this.productNum = productNum;
	}

	public ArrayList<MouldLogBean> getLogList()
	{
		return logList;
	}

	public void setLogList(ArrayList<MouldLogBean> logList)
	{
		this.logList = logList;
	}

	public ArrayList<MouldFacilityListBean> getDeviceFacilityList()
	{
		return deviceFacilityList;
	}

	public void setDeviceFacilityList(ArrayList<MouldFacilityListBean> deviceFacilityList)
	{
		this.deviceFacilityList = deviceFacilityList;
	}

	public ArrayList<MouldFacilityListBean> getNonProuctionFacilityList()
	{
		return nonProuctionFacilityList;
	}

	public void setNonProuctionFacilityList(ArrayList<MouldFacilityListBean> nonProuctionFacilityList)
	{
		this.nonProuctionFacilityList = nonProuctionFacilityList;
	}

	public Integer getMoldType()
	{
		return moldType;
	}

	public void setMoldType(Integer moldType)
	{
		this.moldType = moldType;
	}

	public String getMoldTypeName()
	{
		return moldTypeName;
	}

	public void setMoldTypeName(String moldTypeName)
	{
		this.moldTypeName = moldTypeName;
	}

	@Override
	public int describeContents()
	{
		// Nothing here needs special marshalling such as a file descriptor, so the content flags
		// are 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The order of writes here is the Parcel layout. Each write must match the read at the
		// same position in the Parcel constructor, or every later field is read from the wrong
		// slot. writeValue stores a type tag with the value and accepts null, and writeString also
		// accepts null.
		dest.writeValue(this.id);
		// Writes true as 1 and false as 0. The reader treats any nonzero byte as true.
		dest.writeByte(this.choice ? (byte) 1 : (byte) 0);
		dest.writeString(this.moldName);
		dest.writeValue(this.principalUid);
		dest.writeString(this.principalUserName);
		dest.writeString(this.manageBranch);
		dest.writeString(this.manageBranchValue);
		dest.writeString(this.useBranch);
		dest.writeString(this.useBranchValue);
		dest.writeString(this.manufacturer);
		dest.writeString(this.manufacturerTime);
		dest.writeString(this.startTime);
		dest.writeString(this.facilityModel);
		dest.writeValue(this.importantLevel);
		dest.writeValue(this.status);
		dest.writeValue(this.lifeFrequency);
		dest.writeValue(this.useLifeFrequency);
		dest.writeValue(this.productId);
		dest.writeValue(this.productNum);
		dest.writeString(this.assetsTag);
		dest.writeString(this.productName);
		dest.writeValue(this.useRate);
		dest.writeValue(this.moldType);
		// The last value written, so it must also be the last value read in the constructor.
		dest.writeString(this.moldTypeName);
	}

	/**
	 * No-arg constructor for building the bean through setters. Every field starts null, except
	 * choice, which starts false.
	 */
	public MouldBean()
	{
	}

	/**
	 * Rebuilds an instance by reading the values in exactly the order writeToParcel wrote them.
	 * For example, the second read is the choice byte and the third is moldName. The list fields
	 * are not read and stay null.
	 */
	protected MouldBean(Parcel in)
	{
		// readValue returns whatever boxed object or null was written, so the cast keeps a missing
		// id as null.
		this.id = (Integer) in.readValue(Integer.class.getClassLoader());
		// Any nonzero byte reads as true, which matches the 1 or 0 written for choice.
		this.choice = in.readByte() != 0;
		this.moldName = in.readString();
		this.principalUid = (Integer) in.readValue(Integer.class.getClassLoader());
		this.principalUserName = in.readString();
		this.manageBranch = in.readString();
		this.manageBranchValue = in.readString();
		this.useBranch = in.readString();
		this.useBranchValue = in.readString();
		this.manufacturer = in.readString();
		this.manufacturerTime = in.readString();
		this.startTime = in.readString();
		this.facilityModel = in.readString();
		this.importantLevel = (Integer) in.readValue(Integer.class.getClassLoader());
		this.status = (Integer) in.readValue(Integer.class.getClassLoader());
		this.lifeFrequency = (Integer) in.readValue(Integer.class.getClassLoader());
		this.useLifeFrequency = (Integer) in.readValue(Integer.class.getClassLoader());
		this.productId = (Integer) in.readValue(Integer.class.getClassLoader());
		this.productNum = (Integer) in.readValue(Integer.class.getClassLoader());
		this.assetsTag = in.readString();
		this.productName = in.readString();
		this.useRate = (Float) in.readValue(Integer.class.getClassLoader());
		this.moldType = (Integer) in.readValue(Integer.class.getClassLoader());
		this.moldTypeName = in.readString();
	}

	/**
	 * Android finds this public static field by its name to unmarshal MouldBean values from a
	 * Parcel, so it must keep this name and stay static and final.
	 */
	public static final Creator<MouldBean> CREATOR = new Creator<MouldBean>()
	{
		@Override
		public MouldBean createFromParcel(Parcel source)
		{
			// Delegates to the Parcel constructor, which consumes the fields in write order.
			return new MouldBean(source);
		}

		@Override
		public MouldBean[] newArray(int size)
		{
			// Returns an array of the requested length filled with nulls, for the framework to
			// fill.
			return new MouldBean[size];
		}
	};
}
